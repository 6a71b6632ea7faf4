// Stand-in for the Razorpay Checkout SDK that never takes a payment: only the types and members
// the app calls, with the SDK's public names and signatures.
package com.razorpay;

/**
 * Implemented by the activity that opens Checkout; Checkout reports the outcome of a payment
 * through it.
 */
public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
