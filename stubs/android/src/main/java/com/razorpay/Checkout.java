// Stand-in for the Razorpay Checkout SDK that never takes a payment: only the types and members
// the app calls, with the SDK's public names and signatures.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Opens no payment page. Every open(...) answers unpaid: it posts onPaymentError to the activity
 * on the main looper, as the SDK delivers its results. Nothing here can report a payment as made.
 */
public class Checkout {

    // The code and text the stand-in reports for every checkout.
    private static final int PAYMENT_NOT_TAKEN = 0;
    private static final String NOT_TAKEN_DESCRIPTION = "Payment not taken: no payment service is available";

    private String keyId;

    public Checkout() {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * The activity must implement PaymentResultWithDataListener, as with the SDK; the options are
     * not read.
     */
    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onPaymentError(PAYMENT_NOT_TAKEN, NOT_TAKEN_DESCRIPTION, new PaymentData()));
    }
}
