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
      case 1: dialog.dismiss(); break; // ActivitySplash's Cancel button
      case 2: AddPostDetailsActivity.dismissDialog(dialog, which); break;
      case 3: DeepLinkFullDetailsActivity.invokeDismiss(dialog, which); break;
      case 4: dialog.dismiss(); break; // FullDetailsActivity's Cancel button
      case 5: MoklelJaheratAdapter.closeAlert(dialog, which); break;
      // Kind 6 and any unlisted value reach closeDialog, not closeAlert.
      default: MoklelJaheratAdapter.closeDialog(dialog, which); break;
    }
  }
}
