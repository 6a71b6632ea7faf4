/*
 * Drives the splash screen under Robolectric against the stub server that AppTestSupport starts
 * before each test, and checks four outcomes. With no connection it shows a dialog whose retry
 * restarts the splash. Otherwise it shows a banner whose image opens a bottom sheet of contact
 * rows, and closing the banner goes to the dashboard. It goes straight to the dashboard when the
 * server is down or sends no banner. Each test launches the splash, runs the main looper past its
 * two-second wait, then reads dialogs and started intents from Robolectric's shadows in the order
 * the app produced them.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldevan.gujjubuysell.activity.ActivitySplash;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.retrofit.APIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest extends AppTestSupport {

    /**
     * Builds the splash through its whole lifecycle, then moves the main looper's clock on two
     * seconds, so work the splash delays by that long has run before the test looks at dialogs or
     * intents.
     */
    private ActivitySplash launch() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        advance(Duration.ofSeconds(2));
        return splash;
    }

    /**
     * The banner comes after a reply from the stub server, so this polls the looper through
     * waitUntil until the latest dialog exists and is showing, failing once waitUntil's time limit
     * runs out.
     */
    private android.app.Dialog waitForBanner() {
        waitUntil("banner", () -> latestDialogOrNull() != null && latestDialogOrNull().isShowing());
        return latestDialog();
    }

    private static android.app.Dialog latestDialogOrNull() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void noNetworkShowsNoInternetAndRetryRelaunchesTheSplash() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows its no-internet dialog rather than reaching the
        // banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivitySplash splash = launch();
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        // The positive button has to both finish this splash and start a new ActivitySplash, which
        // is read back as the next recorded intent.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(splash.isFinishing());
        assertEquals(ActivitySplash.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void bannerOpensItsSheetAndEachRowHandsOff() {
        ActivitySplash splash = launch();
        android.app.Dialog banner = waitForBanner();
        ImageView image = banner.findViewById(R.id.postImage);
        image.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) latestDialog();
        // the stand-in's banner has no reel: that row is hidden, the others show
        assertEquals(View.GONE, sheet.findViewById(R.id.frontAdInstaDialogLL).getVisibility());
        // Each row first opens a confirmation dialog, and only its positive button fires the
        // hand-off intent, so every row tap is followed by a click on that button.
        sheet.findViewById(R.id.frontAdWhatsappDialogLL).performClick();
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent whatsapp = nextStartedIntent();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getData().toString().startsWith("https://wa.me/919000000002?text="));

        // The image is tapped again so each row is tried from a freshly opened sheet.
        image.performClick();
        ((BottomSheetDialog) latestDialog()).findViewById(R.id.frontAdCallDialogLL).performClick();
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919000000002", dial.getData().toString());

        image.performClick();
        ((BottomSheetDialog) latestDialog()).findViewById(R.id.frontAdYoutubeDialogLL).performClick();
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // no YouTube app here: the link goes to any handler
        Intent video = nextStartedIntent();
        assertNull(video.getPackage());
        assertEquals("https://www.youtube.com/watch?v=tractor-demo", video.getData().toString());
        // None of the three hand-offs closes the splash.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void closingTheBannerGoesHomeOnce() {
        launch();
        android.app.Dialog banner = waitForBanner();
        banner.findViewById(R.id.closeButton).performClick();
        // Idling runs whatever the close click posted before the intent is read; the later null
        // check shows the dashboard was started just once.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent home = nextStartedIntent();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        assertNull(nextStartedIntent());
    }

    @Test
    public void unreachableServerGoesStraightHome() {
        // With the server stopped the banner request fails; each poll below takes one intent off
        // the queue, so the wait ends on the first dashboard start.
        server.stop();
        launch();
        waitUntil("home", () -> {
            Intent next = nextStartedIntent();
            return next != null && DashboardActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void noBannerGoesStraightHome() throws Exception {
        server.stop();
        // Copies the server's data file without its banner key into a temp file and restarts the
        // stub server from it on a new free port (0), which is why the base URL property has to be
        // set again.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.remove("banner");
        Path noBanner = Files.createTempFile("data", ".json");
        Files.write(noBanner, data.toString().getBytes(StandardCharsets.UTF_8));
        server = new stubserver.StubServer(0, noBanner).start();
        System.setProperty(APIClient.BASE_URL_PROPERTY, server.baseUrl());
        launch();
        waitUntil("home", () -> {
            Intent next = nextStartedIntent();
            return next != null && DashboardActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // No dialog was created at all, so the splash skipped the banner entirely.
        assertNull(latestDialogOrNull());
    }
}
