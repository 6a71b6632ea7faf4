/*
 * Forwards a dialog button press to an image handler in ActivityEditProduct or
 * AddPostDetailsActivity. The handler also receives two indices fixed when the listener was built,
 * ahead of the dialog and button.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

public final class IndexedDialogClickListener implements DialogInterface.OnClickListener {
  // selects which activity's dialog handler runs; activity is cast to that type
  public final int kind;
  public final BaseActivity activity;
  public final int firstIndex;
  public final int secondIndex;

  public IndexedDialogClickListener(BaseActivity activity, int firstIndex, int secondIndex, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0: ((ActivityEditProduct) activity).onImagePickerOptionSelected(firstIndex, secondIndex, dialog, which); break;
      // Kind 1 and any unlisted value go to AddPostDetailsActivity.
      default: ((AddPostDetailsActivity) activity).onImageSourceSelected(firstIndex, secondIndex, dialog, which); break;
    }
  }
}
