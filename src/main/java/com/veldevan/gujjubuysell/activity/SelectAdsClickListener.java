/*
 * Maps each click on a SelectAdsActivity view to its dashboard, proceed, price-details or back
 * handler, chosen by the kind set at construction. The clicked view is passed through.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class SelectAdsClickListener implements View.OnClickListener {
  // selects which SelectAdsActivity click handler runs
  public final int kind;
  /**
   * Every click is forwarded to this one activity; the listener holds no other state.
   */
  public final SelectAdsActivity activity;

  public SelectAdsClickListener(SelectAdsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: activity.handleDashboardClick(view); break;
      case 1: activity.handleProceedClick(view); break;
      case 2: activity.handlePriceDetailsClick(view); break;
      // Kind 3 and any unlisted value go back.
      default: activity.handleBackClick(view); break;
    }
  }
}
