package com.veldevan.gujjubuysell.activity;

/**
 * Runs one PaymentActivity callback chosen by kind. Kinds 0 to 4 each map to a fixed handler.
 */
public final class PaymentActionRunner implements Runnable {
  // selects which PaymentActivity action runs
  public final int kind;
  public final PaymentActivity activity;

  public PaymentActionRunner(PaymentActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: PaymentActivity.onOrderCreated(activity); break;
      case 1: PaymentActivity.onPaymentSaved(activity); break;
      case 2: PaymentActivity.onDistrictsLoaded(activity); break;
      case 3: PaymentActivity.onTalukasLoaded(activity); break;
      case 4: PaymentActivity.onPlanLoaded(activity); break;
      // Any kind outside 0 to 4, including negative values, ends up here.
      default: PaymentActivity.onRequestFinished(activity); break;
    }
  }
}
