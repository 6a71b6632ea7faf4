/*
 * Routes a splash banner click either to the skip handler or to the banner image handler,
 * depending on the index fixed at construction.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class SplashClickListener implements View.OnClickListener {

    public final ActivitySplash activity;

    public final int caseIndex;

    public SplashClickListener(ActivitySplash activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only 0 means skip; any other index goes to bannerImageClick.
        switch (this.caseIndex) {
            case 0:
                this.activity.bannerSkipClick(view);
                break;
            default:
                this.activity.bannerImageClick(view);
                break;
        }
    }
}
