package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Kind 0 handles the back button. Any other value opens the refund policy.
 */
public final class PlanClickListener implements View.OnClickListener {
  // selects which PlanActivity click handler runs
  public final int kind;
  public final PlanActivity activity;

  public PlanClickListener(PlanActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: PlanActivity.goBack(activity, view); break;
      default: PlanActivity.openRefundPolicy(activity, view); break;
    }
  }
}
