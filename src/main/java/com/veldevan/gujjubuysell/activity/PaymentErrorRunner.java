package com.veldevan.gujjubuysell.activity;

/**
 * Holds the exception and hands it to the PaymentActivity error handler chosen by kind.
 */
public final class PaymentErrorRunner implements Runnable {
  // selects which PaymentActivity error handler runs
  public final int kind;
  public final PaymentActivity activity;
  public final Exception error;

  public PaymentErrorRunner(PaymentActivity activity, Exception error, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.error = error;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: activity.displayOrderError(error); break;
      // Every kind other than 0 reaches displayPaymentError.
      default: activity.displayPaymentError(error); break;
    }
  }
}
