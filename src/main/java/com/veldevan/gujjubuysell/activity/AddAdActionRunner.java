package com.veldevan.gujjubuysell.activity;

/**
 * Kinds 0 to 4 use the same numbering as PaymentActionRunner, but call PaymentActivityForAddAd
 * handlers.
 */
public final class AddAdActionRunner implements Runnable {
  // selects which PaymentActivityForAddAd action runs
  public final int kind;
  public final PaymentActivityForAddAd activity;

  public AddAdActionRunner(PaymentActivityForAddAd activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: PaymentActivityForAddAd.onOrderCreated(activity); break;
      case 1: PaymentActivityForAddAd.onPaymentSaved(activity); break;
      case 2: PaymentActivityForAddAd.onDistrictsLoaded(activity); break;
      case 3: PaymentActivityForAddAd.onTalukasLoaded(activity); break;
      case 4: PaymentActivityForAddAd.onPlanLoaded(activity); break;
      // Values outside 0 to 4, including negative ones, fall through to onRequestFinished.
      default: PaymentActivityForAddAd.onRequestFinished(activity); break;
    }
  }
}
