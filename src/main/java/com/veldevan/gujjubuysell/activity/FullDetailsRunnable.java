/*
 * Wraps one deferred action on the full-details activity as a Runnable carrying a single string,
 * either a link or a phone number. When run, it hands that string to the opener selected by
 * branch, and any branch other than 0 to 3 goes to the Instagram opener.
 */
package com.veldevan.gujjubuysell.activity;

public final class FullDetailsRunnable implements Runnable {
    public final int branch;
    public final FullDetailsActivity activity;
    public final String text;
    public FullDetailsRunnable(FullDetailsActivity activity, String text, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                activity.openYouTubeLink(text);
                return;
            case 1:
                activity.dialPhoneNumber(text);
                return;
            case 2:
                activity.openWebsiteLink(text);
                return;
            case 3:
                activity.openAppLink(text);
                return;
            default:
                activity.openInstagramLink(text);
        }
    }
}
