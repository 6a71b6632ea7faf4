package com.veldevan.gujjubuysell.activity;

import android.widget.CompoundButton;

/**
 * Passes the toggled button and its new state to the PaymentActivityForAddAd handler chosen by
 * kind.
 */
public final class AddAdCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  // selects which PaymentActivityForAddAd checked-change handler runs
  public final int kind;
  public final PaymentActivityForAddAd activity;

  public AddAdCheckedChangeListener(PaymentActivityForAddAd activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    switch (kind) {
      case 0: PaymentActivityForAddAd.onTermsCheckedChanged(activity, button, checked); break;
      // Kind 0 goes to the terms handler. Every other kind goes to the invoice handler.
      default: PaymentActivityForAddAd.onInvoiceCheckedChanged(activity, button, checked); break;
    }
  }
}
