/*
 * Forwards a payment-screen dialog button press to the activity. Index 0 retries the payment and
 * any other index cancels it, with the dialog and button id passed through unchanged.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

public final class PaymentDialogListener implements android.content.DialogInterface.OnClickListener {
    public final PaymentActivity activity;
    public final int action;

    public PaymentDialogListener(PaymentActivity paymentActivity, int i) {
        this.action = i;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(this.action) {
            case 0:
                this.activity.retryPayment(dialogInterface, i);
                break;
            default:
                this.activity.cancelPayment(dialogInterface, i);
        }

    }
}
