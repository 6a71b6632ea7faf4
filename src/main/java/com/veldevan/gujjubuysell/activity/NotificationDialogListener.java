/*
 * Passes a dialog button press, with its button id, to the details activity. Index 0 goes to
 * onCallClick and every other index goes to onWhatsAppClick. The index is fixed at construction,
 * so each dialog action needs its own instance.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

public final class NotificationDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final NotificationFullDetailsActivity activity;

    public NotificationDialogListener(NotificationFullDetailsActivity notificationFullDetailsActivity, int i) {
        this.action = i;
        this.activity = notificationFullDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                this.activity.onCallClick(dialogInterface, i);
                return;
            default:
                this.activity.onWhatsAppClick(dialogInterface, i);
                return;
        }
    }
}
