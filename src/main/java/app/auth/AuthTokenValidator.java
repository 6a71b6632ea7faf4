/*
 * Decides whether a persisted installation auth token must be refreshed. It adds the token's
 * lifetime to its creation time, both in seconds, and compares that expiry with the current time
 * plus a one-hour margin.
 */
package app.auth;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AuthTokenValidator {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches only a whole input of 39 characters: a leading A followed by exactly 38 ASCII
     * letters, digits, underscores or hyphens.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final Clock clock;

    public AuthTokenValidator(Clock clock) {
        this.clock = clock;
    }

    // A token needs a refresh when it is missing or expires within the next hour.
    public final boolean needsRefresh(PersistedInstallationEntry authToken) {
        if (TextUtils.isEmpty(authToken.getAuthToken())) return true;
        long expiresAtSeconds = authToken.getTokenCreationEpochInSecs() + authToken.getExpiresInSecs();
        java.util.concurrent.TimeUnit unit = TimeUnit.MILLISECONDS;
        clock.getClass();
        long nowSeconds = unit.toSeconds(System.currentTimeMillis());
        // Example: created at 1000 with a lifetime of 3600 gives an expiry of 4600; at now = 1200
        // the margin reaches 4800, so the token needs a refresh.
        return expiresAtSeconds < nowSeconds + ONE_HOUR_SECONDS;
    }

    public static AuthTokenValidator instance;
}
