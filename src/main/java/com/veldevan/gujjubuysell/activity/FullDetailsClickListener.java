/*
 * Maps a view click on the full-details screen to one instance method of FullDetailsActivity, with
 * the method picked by the branch number stored at construction.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class FullDetailsClickListener implements View.OnClickListener {
    public final int branch;
    public final FullDetailsActivity activity;
    public FullDetailsClickListener(FullDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Uses the same numbering as the deep-link listener for branches 0 to 8, but here branch 0
        // reaches a wishlist handler and branch 9 adds report-ad. Offer-cancel is therefore the
        // fallback only from 10 upward or for negative branches.
        switch (branch) {
            case 0:
                activity.onWishlistClick(view);
                break;
            case 1:
                activity.onSafetyTipsClick(view);
                break;
            case 2:
                activity.onImageClick(view);
                break;
            case 3:
                activity.onBackPressClick(view);
                break;
            case 4:
                activity.onMakeOfferClick(view);
                break;
            case 5:
                activity.onShareClick(view);
                break;
            case 6:
                activity.onBusinessCardClick(view);
                break;
            case 7:
                activity.onPlanClick(view);
                break;
            case 8:
                activity.onContactClick(view);
                break;
            case 9:
                activity.onReportAdClick(view);
                break;
            default:
                activity.onOfferCancelClick(view);
                break;
        }
    }
}
