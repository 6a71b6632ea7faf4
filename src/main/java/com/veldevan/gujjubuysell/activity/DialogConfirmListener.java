/*
 * Handles a dialog button press either by running the stored action directly or by passing action,
 * dialog and button to a static helper in one of two detail activities; the index fixed at
 * construction picks the route.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final Runnable action;

    public final int caseIndex;

    public DialogConfirmListener(Runnable action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.caseIndex) {
            case 0:
                this.action.run(); // ActivitySplash's Open button
                break;
            case 1:
                DeepLinkFullDetailsActivity.invokeRedirect(this.action, dialog, which);
                break;
            default:
                // Any index other than 0 or 1 lands here.
                FullDetailsActivity.onRedirectConfirmed(this.action, dialog, which);
                break;
        }
    }
}
