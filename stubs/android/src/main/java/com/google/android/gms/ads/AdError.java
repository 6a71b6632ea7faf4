// Stand-in for the Mobile Ads SDK (com.google.android.gms.ads) that never fills: no served version of
// play-services-ads holds the classes the app uses, so this holds only the types and members the app
// calls, under the real public names. Every load fails with "no fill" (error code 3) on the main looper.
package com.google.android.gms.ads;

/** An error from the ads SDK: a code, a message and the domain the code belongs to. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
