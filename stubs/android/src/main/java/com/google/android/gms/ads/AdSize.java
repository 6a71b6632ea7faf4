// Stand-in for the Mobile Ads SDK (com.google.android.gms.ads) that never fills: no served version of
// play-services-ads holds the classes the app uses, so this holds only the types and members the app
// calls, under the real public names. Every load fails with "no fill" on the main looper.
package com.google.android.gms.ads;

/** Size of a banner ad, in density-independent pixels. */
public final class AdSize {
    /** Mobile Marketing Association banner ad size (320x50). */
    public static final AdSize BANNER = new AdSize();
    /** Interactive Advertising Bureau medium rectangle ad size (300x250). */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
