/*
 * Forwards a dialog button press to one of two PaymentActivityForAddAd handlers, picked by the
 * kind fixed at construction. The dialog and the pressed button index are passed through
 * unchanged.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

public final class AddAdDialogClickListener implements DialogInterface.OnClickListener {
  // selects which PaymentActivityForAddAd dialog handler runs
  public final int kind;
  public final PaymentActivityForAddAd activity;

  public AddAdDialogClickListener(PaymentActivityForAddAd activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0: activity.onConfirmDialogClick(dialog, which); break;
      // Any kind other than 0 reaches the cancel handler.
      default: activity.onCancelDialogClick(dialog, which); break;
    }
  }
}
