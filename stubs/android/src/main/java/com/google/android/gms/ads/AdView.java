// Stand-in for the Mobile Ads SDK (com.google.android.gms.ads) that never fills: no served version of
// play-services-ads holds the classes the app uses, so this holds only the types and members the app
// calls, under the real public names. Every load fails with "no fill" on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A banner ad view. It is a real view that stays empty and takes no room, because its load never
 * fills.
 */
public final class AdView extends ViewGroup {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** The request gets no fill: the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
