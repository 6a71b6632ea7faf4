package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Routes clicks on SelectAdsActivity buttons to the handler chosen by kind.
 */
public final class SelectAdsClickListener implements View.OnClickListener {
  // selects which SelectAdsActivity click handler runs
  public final int kind;
  public final SelectAdsActivity activity;

  public SelectAdsClickListener(SelectAdsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: SelectAdsActivity.openDashboard(activity, view); break;
      case 1: SelectAdsActivity.proceedToNext(activity, view); break;
      case 2: SelectAdsActivity.openPriceDetails(activity, view); break;
      // Kind 3 and any unlisted value go to goBack.
      default: SelectAdsActivity.goBack(activity, view); break;
    }
  }
}
