/*
 * Routes a click on the post details form to one of eight AddPostDetailsActivity handlers, picked
 * by an index fixed at construction, and hands the clicked view to that handler. Each listener
 * instance is bound to one action, so the caller chooses the index when attaching it.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class AddPostDetailsClickListener implements View.OnClickListener {

    public final AddPostDetailsActivity activity;

    public final int caseIndex;

    public AddPostDetailsClickListener(AddPostDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Indexes 0 to 6 are matched one by one; 7 and any other value, negatives included, fall
        // to onImage3Clicked, so a wrong index quietly runs that handler.
        switch (this.caseIndex) {
            case 0:
                this.activity.onImage4Clicked(view);
                break;
            case 1:
                this.activity.onSubmitClicked(view);
                break;
            case 2:
                this.activity.onBackPressClicked(view);
                break;
            case 3:
                this.activity.onTalukaClicked(view);
                break;
            case 4:
                this.activity.onDistrictClicked(view);
                break;
            case 5:
                this.activity.onImage1Clicked(view);
                break;
            case 6:
                this.activity.onImage2Clicked(view);
                break;
            default:
                this.activity.onImage3Clicked(view);
                break;
        }
    }
}
