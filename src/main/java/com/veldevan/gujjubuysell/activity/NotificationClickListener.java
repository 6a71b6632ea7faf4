package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * Routes a click to one of nine static handlers on the activity. The index is fixed at
 * construction, so each target view needs its own instance.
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
                NotificationFullDetailsActivity.onFirstViewClicked(this.activity, view);
                return;
            case 1:
                NotificationFullDetailsActivity.onSecondViewClicked(this.activity, view);
                return;
            case 2:
                NotificationFullDetailsActivity.onThirdViewClicked(this.activity, view);
                return;
            case 3:
                NotificationFullDetailsActivity.onFourthViewClicked(this.activity, view);
                return;
            case 4:
                NotificationFullDetailsActivity.onFifthViewClicked(this.activity, view);
                return;
            case 5:
                NotificationFullDetailsActivity.onSixthViewClicked(this.activity, view);
                return;
            case 6:
                NotificationFullDetailsActivity.onSeventhViewClicked(this.activity, view);
                return;
            case 7:
                NotificationFullDetailsActivity.onEighthViewClicked(this.activity, view);
                return;
            default:
                NotificationFullDetailsActivity.onNinthViewClicked(this.activity, view);
                return;
        }
    }
}
