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
    // PaymentActivityForAddAd has no terms box (kind 0), and its GST Yes/No buttons have their
    // own listeners (the other kinds), so no kind has a handler there and nothing runs.
  }
}
