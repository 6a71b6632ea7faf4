package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class DeepLinkClickListener2 implements View.OnClickListener {
    public final int branch;
    public final DeepLinkFullDetailsActivity activity;
    public DeepLinkClickListener2(DeepLinkFullDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0: DeepLinkFullDetailsActivity.onWishlistClick(activity, view); break;
            case 1: DeepLinkFullDetailsActivity.onSafetyTipsClick(activity, view); break;
            case 2: DeepLinkFullDetailsActivity.onImageClick(activity, view); break;
            case 3: DeepLinkFullDetailsActivity.onBackPressClick(activity, view); break;
            case 4: DeepLinkFullDetailsActivity.onMakeOfferClick(activity, view); break;
            case 5: DeepLinkFullDetailsActivity.onShareClick(activity, view); break;
            case 6: DeepLinkFullDetailsActivity.onBusinessCardClick(activity, view); break;
            case 7: DeepLinkFullDetailsActivity.onPlanClick(activity, view); break;
            case 8: DeepLinkFullDetailsActivity.onContactClick(activity, view); break;
            default: DeepLinkFullDetailsActivity.onOfferCancelClick(activity, view); break;
        }
    }
}
