/*
 * Routes a profile screen click to one of three static ActivityProfile methods, each given the
 * activity and the clicked view; the index fixed at construction picks which.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {

    public final ActivityProfile activity;

    public final int caseIndex;

    public ProfileClickListener(ActivityProfile activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 or 1 opens the edit profile handler.
        switch (this.caseIndex) {
            case 0:
                ActivityProfile.goBack(this.activity, view);
                break;
            case 1:
                ActivityProfile.logOut(this.activity, view);
                break;
            default:
                ActivityProfile.openEditProfile(this.activity, view);
                break;
        }
    }
}
