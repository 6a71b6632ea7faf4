/*
 * Forwards a confirm-dialog button press to the full-details activity: branch 0 goes to the
 * call-confirmed handler and any other branch to the WhatsApp-confirmed handler, each receiving
 * the dialog and the pressed button index.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

public final class FullDetailsDialogListener implements DialogInterface.OnClickListener {
    public final int branch;
    public final FullDetailsActivity activity;
    public FullDetailsDialogListener(FullDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (branch) {
            case 0:
                activity.onContactCallConfirmed(dialogInterface, i);
                return;
            default:
                activity.onContactWhatsAppConfirmed(dialogInterface, i);
                return;
        }
    }
}
