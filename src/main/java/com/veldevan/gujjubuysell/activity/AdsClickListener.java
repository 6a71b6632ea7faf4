package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Host is passed on without a cast, because both handlers take the same type.
 */
public final class AdsClickListener implements View.OnClickListener {
  // selects which activity's dialog click handler runs
  public final int kind;
  public final f3.j_2 host;

  public AdsClickListener(f3.j_2 host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: PaymentActivityForAddAd.onDialogCloseClick(host, view); break;
      // Every kind except 0 goes to SelectAdsActivity.
      default: SelectAdsActivity.onDialogCloseClick(host, view); break;
    }
  }
}
