/*
 * Holds one deferred splash navigation step as a Runnable, carrying the string it needs, such as a
 * URL or phone number; the index set at construction picks which activity method receives that
 * string when run.
 */
package com.veldevan.gujjubuysell.activity;

public final class SplashNavigationTask implements Runnable {

    public final String text;

    public final ActivitySplash activity;

    public final int caseIndex;

    public SplashNavigationTask(ActivitySplash activity, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Any index besides 0 or 1 takes the default branch.
        switch (this.caseIndex) {
            case 0:
                this.activity.openInstagramUrl(this.text);
                break;
            case 1:
                this.activity.dialPhone(this.text);
                break;
            default:
                this.activity.openYouTubeUrl(this.text);
                break;
        }
    }
}
