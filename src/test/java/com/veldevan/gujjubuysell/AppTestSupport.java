package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.provider.FirebaseInitProvider;
import com.veldevan.gujjubuysell.retrofit.APIClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What every job test needs: the backend stand-in on a free loopback port with the app's setting
 * pointed at it, and the host's part of starting the activities the app asks for.
 */
public abstract class AppTestSupport {

    protected StubServer server;

    protected Path dataFile() {
        return Paths.get("stubs/server/data.json");
    }

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0, dataFile()).start();
        System.setProperty(APIClient.BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty("gujjubuysell.orders.url", server.baseUrl() + "v1/orders");
    }

    /** Replies still on their way when a test ends would be handed to the next test's screens. */
    @After
    public void stopServer() throws InterruptedException {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
        for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        server.stop();
    }

    /**
     * What Android does before any activity: create the app's declared providers, here Firebase's
     * init provider. Firebase keeps its token store in a static, so it is let go first and each
     * test's app gets its own.
     */
    @Before
    public void startFirebase() throws Exception {
        Field store = FirebaseMessaging.class.getDeclaredField("store");
        store.setAccessible(true);
        store.set(null, null);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.veldevan.gujjubuysell.firebaseinitprovider");
    }

    @After
    public void clearFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs the main looper until the condition holds, giving the stand-in's replies time to come in. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Answers the screen's gallery request with the photo and turns the phone before the photo is
     * compressed: the old screen is destroyed while its image worker runs, and what the worker
     * posts then is run.
     */
    protected static void turnWhileCompressing(ActivityController<? extends Activity> screen, Uri photo) throws Exception {
        Activity old = screen.get();
        shadowOf(old).receiveResult(shadowOf(old).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        screen.recreate();
        Field worker = old.getClass().getDeclaredField("executorService");
        worker.setAccessible(true);
        assertTrue(((ExecutorService) worker.get(old)).awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, as the splash's 2 s wait needs. */
    protected static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Clicks the view and runs what the click posted (dialog buttons post their listener). */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStartedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of this class, and starts it as Android would. */
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> (started[0] = nextStartedIntent()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("optPreference", Context.MODE_PRIVATE);
    }
}
