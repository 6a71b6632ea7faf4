/*
 * Routes a tap on one option row of a bottom sheet to the matching handler on the full-details
 * activity, with the row chosen by branch. Branches 0 to 4 name specific options, and anything
 * else falls to the website handler.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FullDetailsItemClickListener implements View.OnClickListener {
    public final int branch;
    public final FullDetailsActivity activity;
    /**
     * The bottom sheet the tapped row sits in; every handler receives it together with the clicked
     * view.
     */
    public final BottomSheetDialog item;
    public FullDetailsItemClickListener(FullDetailsActivity activity, BottomSheetDialog item, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                activity.onWhatsAppOptionClick(item, view);
                return;
            case 1:
                activity.onCallOptionClick(item, view);
                return;
            case 2:
                activity.onYouTubeOptionClick(item, view);
                return;
            case 3:
                activity.onInstagramOptionClick(item, view);
                return;
            case 4:
                activity.onInstallOptionClick(item, view);
                return;
            default:
                activity.onWebsiteOptionClick(item, view);
                return;
        }
    }
}
