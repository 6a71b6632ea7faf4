/*
 * Passes a dialog button press to the deep-link details activity: branch 0 goes to its
 * call-contact helper and every other branch to its WhatsApp-contact helper, with the dialog and
 * button index handed on unchanged.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

public final class DeepLinkDialogListener implements DialogInterface.OnClickListener {
    public final int branch;
    public final DeepLinkFullDetailsActivity activity;
    public DeepLinkDialogListener(DeepLinkFullDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (branch) {
            case 0:
                DeepLinkFullDetailsActivity.invokeCallContact(activity, dialogInterface, i);
                return;
            default:
                DeepLinkFullDetailsActivity.invokeWhatsAppContact(activity, dialogInterface, i);
                return;
        }
    }
}
