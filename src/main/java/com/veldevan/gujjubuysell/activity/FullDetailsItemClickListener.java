package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class FullDetailsItemClickListener implements View.OnClickListener {
    public final int branch;
    public final FullDetailsActivity activity;
    public final f3.j_2 item;
    public FullDetailsItemClickListener(FullDetailsActivity activity, f3.j_2 item, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                FullDetailsActivity.onWhatsAppOptionClick(activity, item, view);
                return;
            case 1:
                FullDetailsActivity.onCallOptionClick(activity, item, view);
                return;
            case 2:
                FullDetailsActivity.onYouTubeOptionClick(activity, item, view);
                return;
            case 3:
                FullDetailsActivity.onInstagramOptionClick(activity, item, view);
                return;
            case 4:
                FullDetailsActivity.onPlayStoreOptionClick(activity, item, view);
                return;
            default:
                FullDetailsActivity.onWebsiteOptionClick(activity, item, view);
                return;
        }
    }
}
