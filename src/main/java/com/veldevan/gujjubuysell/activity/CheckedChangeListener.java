/*
 * Sends a button's checked-state change to an activity handler picked by the index given at
 * construction. 0 and 1 cast the activity to PaymentActivity for the two GST handlers, and any
 * other value casts it to DashboardActivity. An index that doesn't match the activity passed in
 * fails with ClassCastException when the button is toggled.
 */
package com.veldevan.gujjubuysell.activity;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final AppCompatActivity activity;
    public final int action;

    public CheckedChangeListener(AppCompatActivity hostActivity, int i) {
        this.action = i;
        this.activity = hostActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch(this.action) {
            case 0:
                ((PaymentActivity)this.activity).showGstDetails(button, isChecked);
                break;
            case 1:
                ((PaymentActivity)this.activity).hideGstDetails(button, isChecked);
                break;
            default:
                ((DashboardActivity)this.activity).onThemeToggled(button, isChecked);
        }

    }
}
