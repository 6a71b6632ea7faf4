/*
 * Callable that fetches a font through FontRequestWorker.fetchFont. Kind 0 lets any thrown error
 * propagate to the caller, while every other kind converts a thrown error into a FontResult with
 * code -3.
 */
package app.util;

import android.content.Context;

import app.request.FontRequest;

import java.util.concurrent.Callable;

public final class FontLoadTask implements Callable {
    public final int kind;
    public final Context context;
    public final String familyName;
    /**
     * Passed as fetchFont's fourth argument, which that method hands to createFromFonts as the
     * style.
     */
    public final int retryCount;
    public final FontRequest request;

    public FontLoadTask(String familyName, Context context, FontRequest request, int retryCount, int kind) {
        this.kind = kind;
        this.familyName = familyName;
        this.context = context;
        this.request = request;
        this.retryCount = retryCount;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FontRequestWorker.fetchFont(this.familyName, this.context, this.request, this.retryCount);
            default:
                try {
                    return FontRequestWorker.fetchFont(this.familyName, this.context, this.request, this.retryCount);
                } catch (Throwable error) {
                    return new FontResult(-3);
                }
        }
    }
}
