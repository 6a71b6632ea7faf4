package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * One listener class for six payment-screen views, with the action index picking the
 * handler. 0 to 4 map directly and any other value goes to onJilloClick.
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
                this.activity.onDistrictBoxClick(view);
                break;
            case 1:
                this.activity.onPayClick(view);
                break;
            case 2:
                this.activity.handleBackPress(view);
                break;
            case 3:
                this.activity.openInvoiceAfterPayment(view);
                break;
            case 4:
                this.activity.openDashboardAfterPayment(view);
                break;
            default:
                this.activity.onJilloClick(view);
        }

    }
}
