package com.veldevan.gujjubuysell.activity;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final g.l_2 activity;
    public final int action;

    public CheckedChangeListener(g.l_2 hostActivity, int i) {
        this.action = i;
        this.activity = hostActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Actions 0 and 1 need a PaymentActivity host and every other value a DashboardActivity;
        // otherwise the cast throws ClassCastException.
        switch(this.action) {
            case 0:
                PaymentActivity.onGstYesChecked((PaymentActivity)this.activity, button, isChecked);
                break;
            case 1:
                PaymentActivity.onGstNoChecked((PaymentActivity)this.activity, button, isChecked);
                break;
            default:
                DashboardActivity.onThemeToggled((DashboardActivity)this.activity, button, isChecked);
        }

    }
}
