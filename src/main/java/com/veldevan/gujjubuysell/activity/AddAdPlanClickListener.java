/*
 * Routes a click to one of four AddAdPlanActivity handlers, chosen by an index fixed when the
 * listener is built, so one class can serve several views. The clicked view is passed on
 * unchanged.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class AddAdPlanClickListener implements View.OnClickListener {

    public final AddAdPlanActivity activity;

    public final int caseIndex;

    public AddAdPlanClickListener(AddAdPlanActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 2 each pick a handler; any other value, negatives included, goes to goBack.
        switch (this.caseIndex) {
            case 0:
                this.activity.dismissSuccessDialog(view);
                break;
            case 1:
                this.activity.openDashboard(view);
                break;
            case 2:
                this.activity.openRefundPolicy(view);
                break;
            default:
                this.activity.goBack(view);
                break;
        }
    }
}
