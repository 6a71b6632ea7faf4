package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * $id 0 runs onPermissionDialogAllow; any other value runs onCompleteUpdateClick.
 */
public final class DashboardClickListener implements View.OnClickListener {
  public final int $id;

  public final DashboardActivity activity;

  public DashboardClickListener(final DashboardActivity activity, final int $id) {
    this.$id = ($id);
    this.activity = (activity);
  }

  @Override
  public final void onClick(final View view) {
    switch ($id) {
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
