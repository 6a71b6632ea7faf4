/*
 * Delivers a FontResult in one of two ways chosen by kind. Kind 0 passes it to a single
 * TypefaceResultHandler, substituting a code -3 result for null. Other kinds treat the target as a
 * pending-request key. They remove that key's list of waiting callbacks from the shared map under
 * FontRequestWorker.lock and pass the same result to each one.
 */
package app.util;

import app.callback.ResultCallback;
import app.collection.RequestMap;
import app.shared.TypefaceResultHandler;

import java.util.ArrayList;

public final class FontResultCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public FontResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        FontResult fontResult = (FontResult) obj;
        switch (kind) {
            case 0:
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((TypefaceResultHandler) this.target).onResult(fontResult);
                return;
            default:
                ArrayList callbacks;
                synchronized (FontRequestWorker.lock) {
                    RequestMap requestMap = FontRequestWorker.pendingRequests;
                    callbacks = (ArrayList) requestMap.getOrDefault((String) this.target, null);
                    // No entry means the result for this key was already delivered, so a second
                    // delivery does nothing.
                    if (callbacks == null) {
                        return;
                    }
                    requestMap.remove((String) this.target);
                }
                // Callbacks are invoked after the lock is released, in the order they were added
                // to the list.
                for (int index = 0; index < callbacks.size(); index++) {
                    ((ResultCallback) callbacks.get(index)).accept(fontResult);
                }
                return;
        }
    }
}
