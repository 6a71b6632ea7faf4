/*
 * Holds an exception caught elsewhere inside a Runnable, so that a PaymentActivityForAddAd error
 * handler can be run later with it; kind picks the handler.
 */
package com.veldevan.gujjubuysell.activity;

public final class AddAdErrorRunner implements Runnable {
  // selects which PaymentActivityForAddAd error handler runs
  public final int kind;
  public final PaymentActivityForAddAd activity;
  public final Exception error;

  public AddAdErrorRunner(PaymentActivityForAddAd activity, Exception error, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.error = error;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: activity.showOrderError(error); break;
      // Kind 1 and every other nonzero value reach onRequestFailed.
      default: activity.onRequestFailed(error); break;
    }
  }
}
