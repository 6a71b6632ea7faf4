/*
 * Routes a click from a dashboard view to the DashboardActivity handler chosen by the kind fixed
 * at construction.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * kind 0 runs onPermissionDialogAllow; any other value runs onCompleteUpdateClick.
 */
public final class DashboardClickListener implements View.OnClickListener {
  public final int kind;

  public final DashboardActivity activity;

  public DashboardClickListener(final DashboardActivity activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // The default branch catches every non-zero kind, so any unexpected kind runs the update
    // handler.
    switch (kind) {
      case 0: {
        activity.onPermissionDialogAllow(view);
        break;
      }
      default: {
        activity.onCompleteUpdateClick(view);
        break;
      }
    }
  }
}
