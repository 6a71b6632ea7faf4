// Stand-in for the Razorpay Checkout SDK that never takes a payment: only the types and members
// the app calls, with the SDK's public names and signatures.
package com.razorpay;

/**
 * Details that come with a payment result. The app reads none of them, so the stand-in carries
 * none.
 */
public class PaymentData {
}
