package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Routes signup-screen clicks by caseIndex: 0 to 5 go to the district, terms-ok, back, gallery,
 * open-terms and submit handlers.
 */
public final class SignupClickListener implements View.OnClickListener {

    public final ActivitySignup activity;

    public final int caseIndex;

    public SignupClickListener(ActivitySignup activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ActivitySignup.forwardDistrictClick(this.activity, view);
                break;
            case 1:
                ActivitySignup.forwardTermsOk(this.activity, view);
                break;
            case 2:
                ActivitySignup.forwardBackPress(this.activity, view);
                break;
            case 3:
                ActivitySignup.forwardOpenGallery(this.activity, view);
                break;
            case 4:
                ActivitySignup.forwardOpenTerms(this.activity, view);
                break;
            case 5:
                ActivitySignup.forwardSubmit(this.activity, view);
                break;
            // Every index not matched above, including negatives, opens the taluka dialog.
            default:
                ActivitySignup.forwardDialogTaluka(this.activity, view);
                break;
        }
    }
}
