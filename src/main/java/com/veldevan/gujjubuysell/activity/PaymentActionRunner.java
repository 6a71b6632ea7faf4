package com.veldevan.gujjubuysell.activity;

/**
 * Runs one PaymentActivity callback chosen by kind. Kinds 0 to 4 each map to a fixed handler.
 * 0 continues after the order is created and 1 shows the success dialog once the payment is saved;
 * the activity loads no lists or plan, so 2 to 4 and the default run the other UI steps it posts
 * (runOnUiThread in requestOrder and startRazorpayPayment), in source order.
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
      case 0: activity.startPaymentAfterOrder(); break;
      case 1: activity.showPaymentSuccessDialog(); break;
      case 2: activity.displayInvalidTotalPrice(); break;
      case 3: activity.displayOrderFailed(); break;
      case 4: activity.displayTotalInvalid(); break;
      // Any kind outside 0 to 4, including negative values, ends up here.
      default: activity.displayInvalidPrice(); break;
    }
  }
}
