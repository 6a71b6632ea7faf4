package com.veldevan.gujjubuysell.activity;

import android.view.View;

import ads.AdsHost;

/**
 * Splash contact buttons. The item is the AdsHost record handed to each handler. Indexes 0, 1 and
 * 2 map to WhatsApp, call and YouTube, and every other index runs the Instagram handler.
 */
public final class SplashOptionClickListener implements View.OnClickListener {

    public final ActivitySplash activity;

    public final AdsHost item;

    public final int caseIndex;

    public SplashOptionClickListener(ActivitySplash activity, AdsHost item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ActivitySplash.onWhatsAppClick(this.activity, this.item, view);
                break;
            case 1:
                ActivitySplash.onCallClick(this.activity, this.item, view);
                break;
            case 2:
                ActivitySplash.onYouTubeClick(this.activity, this.item, view);
                break;
            default:
                ActivitySplash.onInstagramClick(this.activity, this.item, view);
                break;
        }
    }
}
