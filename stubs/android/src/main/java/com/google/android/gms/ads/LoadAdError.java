// Stand-in for the Mobile Ads SDK (com.google.android.gms.ads) that never fills: no served version of
// play-services-ads holds the classes the app uses, so this holds only the types and members the app
// calls, under the real public names. Every load fails with "no fill" on the main looper.
package com.google.android.gms.ads;

/** The error handed to a load callback when an ad fails to load. */
public final class LoadAdError extends AdError {
}
