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
                FullDetailsActivity.openYouTubeLink(activity, text);
                return;
            case 1:
                FullDetailsActivity.dialPhoneNumber(activity, text);
                return;
            case 2:
                FullDetailsActivity.openWebsiteLink(activity, text);
                return;
            case 3:
                FullDetailsActivity.openAppLink(activity, text);
                return;
            default:
                FullDetailsActivity.openInstagramLink(activity, text);
        }
    }
}
