package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Routes a click to one of nine handlers on the activity. The index is fixed at construction, so
 * each target view needs its own instance. The order is that of the details screen's own listener
 * (wishlist, safety tips, images, back, offer, share, contact, report, offer cancel); this screen
 * has no business-card or plan handler.
 */
public final class NotificationClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final NotificationFullDetailsActivity activity;

    public NotificationClickListener(NotificationFullDetailsActivity notificationFullDetailsActivity, int i) {
        this.action = i;
        this.activity = notificationFullDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 7 pick a handler directly. 8 and any other value, negatives included, fall
        // through to the ninth handler.
        switch (this.action) {
            case 0:
                this.activity.onWishlistClick(view);
                return;
            case 1:
                this.activity.openSafetyTips(view);
                return;
            case 2:
                this.activity.onImagesClick(view);
                return;
            case 3:
                this.activity.onBackToDashboardClick(view);
                return;
            case 4:
                this.activity.onMakeOfferClick(view);
                return;
            case 5:
                this.activity.onShareClick(view);
                return;
            case 6:
                this.activity.onContactClick(view);
                return;
            case 7:
                this.activity.onReportClick(view);
                return;
            default:
                this.activity.onOfferCancel(view);
                return;
        }
    }
}
