// Stand-in for the Mobile Ads SDK (com.google.android.gms.ads) that never fills: no served version of
// play-services-ads holds the classes the app uses, so this holds only the types and members the app
// calls, under the real public names. Every load fails with "no fill" on the main looper.
package com.google.android.gms.ads;

/** A request for one ad. It carries nothing: the stand-in answers every request with no fill. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /** Builds an AdRequest. */
    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
