/*
 * Routes a click on an option in a splash bottom sheet to one of four ActivitySplash handlers,
 * passing the sheet captured at construction together with the clicked view so the handler can act
 * on that sheet.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SplashOptionClickListener implements View.OnClickListener {

    public final ActivitySplash activity;

    /**
     * The sheet the option belongs to; it goes to every handler unchanged.
     */
    public final BottomSheetDialog item;

    public final int caseIndex;

    public SplashOptionClickListener(ActivitySplash activity, BottomSheetDialog item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any index outside 0 to 2, negatives included, runs instagramReelClick.
        switch (this.caseIndex) {
            case 0:
                this.activity.whatsAppClick(this.item, view);
                break;
            case 1:
                this.activity.callClick(this.item, view);
                break;
            case 2:
                this.activity.youTubeClick(this.item, view);
                break;
            default:
                this.activity.instagramReelClick(this.item, view);
                break;
        }
    }
}
