/*
 * Routes clicks on the signup form to one of seven ActivitySignup handlers, such as district or
 * taluka selection, terms, gallery and submit, picked by an index fixed at construction and given
 * the clicked view.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class SignupClickListener implements View.OnClickListener {

    public final ActivitySignup activity;

    public final int caseIndex;

    public SignupClickListener(ActivitySignup activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 5 are matched one by one; 6 and every other value, negatives included, run
        // onTalukaClick.
        switch (this.caseIndex) {
            case 0:
                this.activity.onDistrictClick(view);
                break;
            case 1:
                this.activity.onTermsOkClick(view);
                break;
            case 2:
                this.activity.onBackPressClick(view);
                break;
            case 3:
                this.activity.onOpenGalleryClick(view);
                break;
            case 4:
                this.activity.onOpenTermsClick(view);
                break;
            case 5:
                this.activity.onSubmitClick(view);
                break;
            default:
                this.activity.onTalukaClick(view);
                break;
        }
    }
}
