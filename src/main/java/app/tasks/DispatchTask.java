/*
 * Runs one of several deferred actions on whichever thread executes it, chosen by the integer kind
 * given at construction. Up to three untyped arguments are cast to the types that action expects.
 * Kind 0 finishes a background job from its result future, and kind 1 starts emoji configuration
 * loading. Kinds 2 to 20 forward to perf session, metric, share, messaging and checkout helpers,
 * and every other kind logs a personalization choice to analytics once per arm key. Arguments of
 * the wrong type for a kind fail with ClassCastException only when run executes.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.emoji2.text.g_2;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.r_2;

import app.concurrent.ResultFuture;
import app.config.FetchedConfig;
import app.emoji.EmojiConfigFactory;
import app.inject.ComponentProvider;
import app.personalization.ChoiceLogger;
import app.shared.WorkKey;
import app.support.LoadCallback;
import app.work.Logger;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.veldevan.gujjubuysell.activity.ActivitySplash;
import com.veldevan.gujjubuysell.activity.DeepLinkFullDetailsActivity;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;
import com.veldevan.gujjubuysell.activity.NotificationFullDetailsActivity;
import com.veldevan.gujjubuysell.activity.PaymentActivity;
import com.veldevan.gujjubuysell.activity.PaymentActivityForAddAd;
import com.veldevan.gujjubuysell.adapter.MoklelJaheratAdapter;
import com.veldevan.gujjubuysell.adapter.SachveliJaheratAdapter;
import com.razorpay.Checkout;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; the three arg fields carry differently typed values depending on
     * this value.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public DispatchTask(Object arg0, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Blocks on the future for the job's reschedule decision. Then, under the ErrorRunnable's
     * lock, it removes the worker and tells every listener the outcome.
     */
    private final void finishJob() {
        ErrorRunnable errorRunnable = (ErrorRunnable) this.arg0;
        Future future = (ResultFuture) this.arg1;
        RunnableClickListener runnableClickListener = (RunnableClickListener) this.arg2;
        // Fails fast with NullPointerException if arg0 is null, before the blocking wait.
        errorRunnable.getClass();
        boolean reschedule = true;
        try {
            reschedule = ((Boolean) future.get()).booleanValue();
        } catch (InterruptedException | ExecutionException unused) {
        }
        synchronized (errorRunnable.lock) {
            WorkKey workGenerationalId = LoadCallback.generationalIdOf(runnableClickListener.workSpec);
            String workId = workGenerationalId.workId;
            // Identity check: a different worker now registered under the same work id is left in
            // place, and only this one is cleaned up.
            if (errorRunnable.getWorker(workId) == runnableClickListener) {
                errorRunnable.cleanUp(workId);
            }
            Logger.get().debug(ErrorRunnable.TAG, ErrorRunnable.class.getSimpleName() + " " + workId + " executed; reschedule = " + reschedule);
            // Listeners run while the lock is held, the same lock NotifyTask takes before
            // notifying them.
            Iterator it = errorRunnable.listeners.iterator();
            while (it.hasNext()) {
                ((TalukaItemClickListener) it.next()).onExecuted(workGenerationalId, reschedule);
            }
        }
    }

    /**
     * Builds the emoji configuration from loader.b and hands the executor to the object in
     * config.b before starting its load with a callback wrapping both. A missing configuration or
     * any thrown error reports to the callback instead.
     */
    private final void initEmojiCompat() {
        m_2 loader = (m_2) this.arg0;
        LoadCallback callback = (LoadCallback) this.arg1;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg2;
        loader.getClass();
        try {
            g_2 config = EmojiConfigFactory.create(loader.b);
            if (config != null) {
                r_2 fontLoader = (r_2) ((j_2) config.b);
                // The executor is stored in field f under the lock in field d before loading
                // starts.
                synchronized (fontLoader.d) {
                    fontLoader.f = threadPoolExecutor;
                }
                ((j_2) config.b).c(new l_2(callback, threadPoolExecutor));
                return;
            }
            // Throwing here sends the missing-configuration case through the same failure path as
            // any other error.
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable error) {
            callback.onFailed(error);
            // After a failure no load was started, so the executor is shut down here.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void run() {
        // Every case returns, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                finishJob();
                return;
            case 1:
                initEmojiCompat();
                return;
            // Kinds 2 to 20 each pass arg0 as the receiver and arg1, arg2 as parameters to a
            // static helper on arg0's class.
            case 2:
                SessionManager.a((SessionManager) this.arg0, (Context) this.arg1, (PerfSession) this.arg2);
                return;
            case 3:
                TransportManager.f((TransportManager) this.arg0, (GaugeMetric) this.arg1, (ApplicationProcessState) this.arg2);
                return;
            case 4:
                TransportManager.c((TransportManager) this.arg0, (TraceMetric) this.arg1, (ApplicationProcessState) this.arg2);
                return;
            case 5:
                TransportManager.d((TransportManager) this.arg0, (NetworkRequestMetric) this.arg1, (ApplicationProcessState) this.arg2);
                return;
            case 6:
                ActivitySplash.sendWhatsAppMessage((ActivitySplash) this.arg0, (String) this.arg1, (String) this.arg2);
                return;
            case 7:
                DeepLinkFullDetailsActivity.shareBitmap((DeepLinkFullDetailsActivity) this.arg0, (Bitmap) this.arg1, (String) this.arg2);
                return;
            case 8:
                DeepLinkFullDetailsActivity.shareImageUri((DeepLinkFullDetailsActivity) this.arg0, (Uri) this.arg1, (String) this.arg2);
                return;
            case 9:
                DeepLinkFullDetailsActivity.sendWhatsAppMessage((DeepLinkFullDetailsActivity) this.arg0, (String) this.arg1, (String) this.arg2);
                return;
            case 10:
                FullDetailsActivity.shareBitmap((FullDetailsActivity) this.arg0, (Bitmap) this.arg1, (String) this.arg2);
                return;
            case 11:
                FullDetailsActivity.shareImageUri((FullDetailsActivity) this.arg0, (Uri) this.arg1, (String) this.arg2);
                return;
            case 12:
                FullDetailsActivity.sendWhatsAppMessage((FullDetailsActivity) this.arg0, (String) this.arg1, (String) this.arg2);
                return;
            case 13:
                NotificationFullDetailsActivity.shareBitmap((NotificationFullDetailsActivity) this.arg0, (Bitmap) this.arg1, (String) this.arg2);
                return;
            case 14:
                NotificationFullDetailsActivity.shareImageUri((NotificationFullDetailsActivity) this.arg0, (Uri) this.arg1, (String) this.arg2);
                return;
            case 15:
                PaymentActivity.openRazorpayCheckout((PaymentActivity) this.arg0, (Checkout) this.arg1, (JSONObject) this.arg2);
                return;
            case 16:
                PaymentActivityForAddAd.openRazorpayCheckout((PaymentActivityForAddAd) this.arg0, (Checkout) this.arg1, (JSONObject) this.arg2);
                return;
            case 17:
                MoklelJaheratAdapter.insertImageAndShare((MoklelJaheratAdapter) this.arg0, (Bitmap) this.arg1, (String) this.arg2);
                return;
            case 18:
                MoklelJaheratAdapter.shareImageIntent((MoklelJaheratAdapter) this.arg0, (Uri) this.arg1, (String) this.arg2);
                return;
            case 19:
                SachveliJaheratAdapter.shareImageUri((SachveliJaheratAdapter) this.arg0, (Uri) this.arg1, (String) this.arg2);
                return;
            case 20:
                SachveliJaheratAdapter.saveAndShareBitmap((SachveliJaheratAdapter) this.arg0, (Bitmap) this.arg1, (String) this.arg2);
                return;
            // Reached by any kind above 20 or below 0. Nothing is logged when no analytics
            // connector is available.
            default:
                ChoiceLogger choiceLogger = (ChoiceLogger) this.arg0;
                String armKey = (String) this.arg1;
                FetchedConfig fetchedConfig = (FetchedConfig) this.arg2;
                X1_2 state = choiceLogger.state;
                AnalyticsConnector analyticsConnector = (AnalyticsConnector) ((ComponentProvider) state.a).get();
                if (analyticsConnector != null) {
                    JSONObject metadata = fetchedConfig.personalizationMetadata;
                    // Returns without logging when the metadata or configs are empty, when the arm
                    // key has no choice entry, or when that entry's choiceId is empty or absent.
                    if (metadata.length() < 1) {
                        return;
                    }
                    JSONObject configs = fetchedConfig.configs;
                    if (configs.length() < 1) {
                        return;
                    }
                    JSONObject choice = metadata.optJSONObject(armKey);
                    if (choice == null) {
                        return;
                    }
                    String choiceId = choice.optString("choiceId");
                    if (choiceId.isEmpty()) {
                        return;
                    }
                    // Log each choice only once per arm key.
                    synchronized (state.b) {
                        // The stored choice is replaced before the events are sent. Example: arm x
                        // logged with c1 returns here on a second c1, but a later c2 is stored and
                        // logged.
                        if (choiceId.equals(((Map) state.b).get(armKey))) {
                            return;
                        }
                        ((Map) state.b).put(armKey, choiceId);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", armKey);
                    // optString yields an empty string when the configs have no value for the arm
                    // key. A missing armIndex is sent as -1.
                    bundle.putString("arm_value", configs.optString(armKey));
                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                    bundle.putString("group", choice.optString("group"));
                    // Two events go out per new choice: the full assignment details, then one
                    // carrying only the choice id.
                    analyticsConnector.logEvent("fp", "personalization_assignment", bundle);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", choiceId);
                    analyticsConnector.logEvent("fp", "_fpc", bundle2);
                    return;
                }
                return;
        }
    }
}
