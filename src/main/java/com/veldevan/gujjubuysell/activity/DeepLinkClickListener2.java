/*
 * Dispatches a click on the deep-link product details screen to one of that activity's static
 * invoke helpers. The helper is picked by the branch number fixed at construction, so a single
 * listener class serves every button on the screen.
 */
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
        // The branch never changes after construction, so each instance always calls the same
        // helper.
        switch (branch) {
            // DeepLinkFullDetailsActivity has no wishlist handler, so kind 0 does nothing.
            case 0: break;
            case 1: DeepLinkFullDetailsActivity.invokeSafetyTips(activity, view); break;
            case 2: DeepLinkFullDetailsActivity.invokePhotoGallery(activity, view); break;
            case 3: DeepLinkFullDetailsActivity.invokeDashboard(activity, view); break;
            case 4: DeepLinkFullDetailsActivity.invokeMakeOfferClick(activity, view); break;
            case 5: DeepLinkFullDetailsActivity.invokeShareProduct(activity, view); break;
            case 6: DeepLinkFullDetailsActivity.invokeBusinessCard(activity, view); break;
            case 7: DeepLinkFullDetailsActivity.invokePlanScreen(activity, view); break;
            case 8: DeepLinkFullDetailsActivity.invokeContactClick(activity, view); break;
            // Every branch above 8, and any negative branch, ends here in the offer-cancel helper.
            default: DeepLinkFullDetailsActivity.invokeOfferCancel(activity, view); break;
        }
    }
}
