package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Click listener of the deep-link details screen. The kind is fixed at construction: 0 safety
 * tips, 1 photo gallery, 2 dashboard, 3 make offer, 4 share, 5 business card, 6 plan screen,
 * 7 contact, 8 report, and any other value closes the offer dialog.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final DeepLinkFullDetailsActivity activity;

    public ActivityClickListener(DeepLinkFullDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: DeepLinkFullDetailsActivity.invokeSafetyTips(activity, view); break;
            case 1: DeepLinkFullDetailsActivity.invokePhotoGallery(activity, view); break;
            case 2: DeepLinkFullDetailsActivity.invokeDashboard(activity, view); break;
            case 3: DeepLinkFullDetailsActivity.invokeMakeOfferClick(activity, view); break;
            case 4: DeepLinkFullDetailsActivity.invokeShareProduct(activity, view); break;
            case 5: DeepLinkFullDetailsActivity.invokeBusinessCard(activity, view); break;
            case 6: DeepLinkFullDetailsActivity.invokePlanScreen(activity, view); break;
            case 7: DeepLinkFullDetailsActivity.invokeContactClick(activity, view); break;
            case 8: DeepLinkFullDetailsActivity.invokeReportClick(activity, view); break;
            default: DeepLinkFullDetailsActivity.invokeOfferCancel(activity, view); break;
        }
    }
}
