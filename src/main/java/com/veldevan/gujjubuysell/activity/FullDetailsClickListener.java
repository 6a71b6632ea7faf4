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
        switch (branch) {
            case 0:
                FullDetailsActivity.onWishlistClick(activity, view);
                break;
            case 1:
                FullDetailsActivity.onSafetyTipsClick(activity, view);
                break;
            case 2:
                FullDetailsActivity.onImageClick(activity, view);
                break;
            case 3:
                FullDetailsActivity.onBackPressClick(activity, view);
                break;
            case 4:
                FullDetailsActivity.onMakeOfferClick(activity, view);
                break;
            case 5:
                FullDetailsActivity.onShareClick(activity, view);
                break;
            case 6:
                FullDetailsActivity.onBusinessCardClick(activity, view);
                break;
            case 7:
                FullDetailsActivity.onPlanClick(activity, view);
                break;
            case 8:
                FullDetailsActivity.onContactClick(activity, view);
                break;
            case 9:
                FullDetailsActivity.onReportAdClick(activity, view);
                break;
            default:
                FullDetailsActivity.onOfferCancelClick(activity, view);
                break;
        }
    }
}
