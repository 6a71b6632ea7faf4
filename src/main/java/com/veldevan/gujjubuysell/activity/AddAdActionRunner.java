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
      case 0: activity.startPaymentAfterOrder(); break;
      case 1: activity.showPaymentSuccessDialog(); break;
      // PaymentActivityForAddAd has no step for kinds 2 to 4 (districts, talukas and plan are
      // not loaded there) nor a request-finished step, so nothing runs for the other kinds.
      default: break;
    }
  }
}
