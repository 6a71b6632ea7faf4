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
      case 0: activity.getOnBackPressedDispatcher().onBackPressed(); break;
      case 1: activity.dialogJillo(); break;
      case 2: activity.dialogDistrict(); break;
      case 3: activity.getData(); break;
      // PaymentActivityForAddAd has no coupon, terms or done button, so kinds 4, 5 and the rest
      // run nothing.
      default: break;
    }
  }
}
