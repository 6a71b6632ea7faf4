package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

import com.veldevan.gujjubuysell.adapter.MoklelJaheratAdapter;

/**
 * Holds no target, so every handler called here is static and receives only the dialog and the
 * button index.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
  // selects which static dialog handler runs
  public final int kind;

  public DialogClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0: ActivityEditProduct.onDismissDialogClick(dialog, which); break;
      case 1: ActivitySplash.dismissDialog(dialog, which); break;
      case 2: AddPostDetailsActivity.dismissDialog(dialog, which); break;
      case 3: DeepLinkFullDetailsActivity.dismissDialog(dialog, which); break;
      case 4: FullDetailsActivity.dismissDialog(dialog, which); break;
      case 5: MoklelJaheratAdapter.dismissAlert(dialog, which); break;
      // Kind 6 and any unlisted value reach dismissDialog, not dismissAlert.
      default: MoklelJaheratAdapter.dismissDialog(dialog, which); break;
    }
  }
}
