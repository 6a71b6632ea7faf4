/*
 * Fetches a typeface for a font family, first from a cache keyed by family name. On a miss it
 * requests the family and reduces the reply's status and per-font result codes to one code. It
 * builds and caches a typeface only when that code is 0. It also holds the shared executor, lock
 * and pending-request map that FontResultCallback uses to fan results out to waiting callbacks.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import app.collection.RequestMap;
import app.dialog.AlertDialogBuilder;
import app.request.FontRequest;
import app.typeface.TypefaceFactory;

import com.google.android.gms.internal.ads.r1_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestWorker {
    public static final r1_2 fontCache;
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final RequestMap pendingRequests;

    static {
        FontThreadFactory fontThreadFactory = new FontThreadFactory();
        fontThreadFactory.threadName = "fonts-androidx";
        fontThreadFactory.priority = 10;
        // Core size 0, maximum 1 and an unbounded queue: at most one thread runs, tasks wait in
        // order, and the idle thread ends after ten seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), fontThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        // Maps a family-name key to the callbacks waiting for it. It is read and cleared by
        // FontResultCallback while holding lock.
        pendingRequests = new RequestMap();
        fontCache = new r1_2(16);
    }

    public static FontResult fetchFont(String familyName, Context context, FontRequest request, int style) {
        r1_2 cache = fontCache;
        Typeface typeface = (Typeface) cache.b(familyName);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            AlertDialogBuilder familyResult = FontFetcher.fetch(context, request);
            FontEntry[] fonts = (FontEntry[]) familyResult.fonts;
            int code;
            int status = familyResult.statusCode;
            // Status 0 checks each font, status 1 maps to -2, and any other status maps to -3.
            if (status == 0) {
                // An empty font list is reported as code 1.
                code = 1;
                if (fonts != null && fonts.length != 0) {
                    int index = 0;
                    code = 0;
                    // Stops at the first nonzero font code; a negative one becomes -3. Examples:
                    // codes [0, 0, 2] give 2, [0, -1] give -3, and an empty or null list gives 1.
                    while (index < fonts.length) {
                        int resultCode = fonts[index].resultCode;
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                code = -3;
                                break;
                            }
                            code = resultCode;
                            break;
                        }
                        index++;
                        code = 0;
                    }
                }
            } else if (status == 1) {
                code = -2;
            } else {
                code = -3;
            }
            if (code != 0) {
                return new FontResult(code);
            }
            // Reached only when every font reported 0. A null typeface yields -3 and is not
            // cached.
            Typeface loaded = TypefaceFactory.impl.createFromFonts(context, fonts, style);
            if (loaded != null) {
                cache.d(familyName, loaded);
                return new FontResult(loaded);
            }
            return new FontResult(-3);
        } catch (PackageManager.NameNotFoundException unused) {
            return new FontResult(-1);
        }
    }
}
