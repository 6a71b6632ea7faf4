package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * One listener class serves seven PaymentActivityForAddAd buttons, and kind decides which handler
 * runs.
 */
public final class AddAdClickListener implements View.OnClickListener {
  // selects which PaymentActivityForAddAd click handler runs
  public final int kind;
  public final PaymentActivityForAddAd activity;

  public AddAdClickListener(PaymentActivityForAddAd activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: PaymentActivityForAddAd.onBackClick(activity, view); break;
      case 1: PaymentActivityForAddAd.onDistrictClick(activity, view); break;
      case 2: PaymentActivityForAddAd.onTalukaClick(activity, view); break;
      case 3: PaymentActivityForAddAd.onPayClick(activity, view); break;
      case 4: PaymentActivityForAddAd.onApplyCouponClick(activity, view); break;
      case 5: PaymentActivityForAddAd.onTermsClick(activity, view); break;
      // Kind 6, higher kinds and negative kinds all land here, so a new button needs its own case
      // above this line.
      default: PaymentActivityForAddAd.onDoneClick(activity, view); break;
    }
  }
}
