package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

/**
 * kind picks the screen and the activity is cast to it. 0 needs a DeepLinkFullDetailsActivity, 1 a
 * FullDetailsActivity, and any other value a NotificationFullDetailsActivity; a mismatched
 * activity throws ClassCastException on click.
 */
public final class MultiActivityDialogListener implements DialogInterface.OnClickListener {
  public final int kind;

  public final String[] options;

  public final BaseActivity activity;

  public MultiActivityDialogListener(final BaseActivity activity, final String[] options,
      final int kind) {
    this.kind = kind;
    this.activity = activity;
    this.options = options;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    switch (kind) {
      case 0: {
        DeepLinkFullDetailsActivity.invokeReportReasonSelected((DeepLinkFullDetailsActivity) this.activity, options, dialog, which);
        break;
      }
      case 1: {
        ((FullDetailsActivity) this.activity).onReportReasonSelected(options, dialog, which);
        break;
      }
      default: {
        ((NotificationFullDetailsActivity) this.activity).onReportReasonSelected(options, dialog, which);
        break;
      }
    }
  }
}
