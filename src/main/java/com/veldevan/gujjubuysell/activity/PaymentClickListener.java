package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * One listener class for six payment-screen views, with the action index picking the static
 * handler. 0 to 4 map directly and any other value goes to onJilloClicked.
 */
public final class PaymentClickListener implements android.view.View.OnClickListener {
    public final PaymentActivity activity;
    public final int action;

    public PaymentClickListener(PaymentActivity paymentActivity, int i) {
        this.action = i;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                PaymentActivity.onDistrictBoxClicked(this.activity, view);
                break;
            case 1:
                PaymentActivity.onPayNowClicked(this.activity, view);
                break;
            case 2:
                PaymentActivity.onBackPressClicked(this.activity, view);
                break;
            case 3:
                PaymentActivity.onViewInvoiceClicked(this.activity, view);
                break;
            case 4:
                PaymentActivity.onGoHomeClicked(this.activity, view);
                break;
            default:
                PaymentActivity.onJilloClicked(this.activity, view);
        }

    }
}
