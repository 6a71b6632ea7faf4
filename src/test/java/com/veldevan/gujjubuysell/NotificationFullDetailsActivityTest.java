/*
 * Robolectric tests for the details screen opened from a notification, which receives a
 * "product_id" extra instead of "id". tapOf builds the same intent a notification tap delivers,
 * and open sets the screen up with it. waitForAd then polls until the wanted title shows and the
 * content is visible. The static helpers report, sharedText and installBrowser drive the report
 * dialog, the share chooser and link resolution. The tests cover a full pass over the actions,
 * missing or unknown ids, a second tap reusing the same screen, and the server-down screen
 * following the saved language and theme.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.veldevan.gujjubuysell.activity.ActivityPhotoDownload;
import com.veldevan.gujjubuysell.activity.ActivitySafetyTips;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.NotificationFullDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationFullDetailsActivityTest extends AppTestSupport {

    private static final String KIRAN = "1000000002";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent NotificationHelper puts behind a notification. */
    private Intent tapOf(String productId) {
        // NEW_TASK with CLEAR_TOP suits a launch from outside an activity. A later tap on a
        // running screen arrives through newIntent, as the reuse test shows.
        return new Intent(app, NotificationFullDetailsActivity.class).putExtra("product_id", productId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private ActivityController<NotificationFullDetailsActivity> open(String productId) {
        return Robolectric.buildActivity(NotificationFullDetailsActivity.class, tapOf(productId)).setup();
    }

    private static void waitForAd(Activity screen, String name) {
        TextView title = screen.findViewById(R.id.product_name);
        // Both the expected title and visible content are required, so a screen still showing an
        // earlier ad or still loading does not pass.
        waitUntil(name, () -> name.contentEquals(title.getText())
                && screen.findViewById(R.id.scrollProfile).getVisibility() == View.VISIBLE);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** A browser that takes https links, as every phone has. */
    static void installBrowser() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(pm).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("https");
        // The filter names no host, so it matches any https link, wa.me links included.
        shadowOf(pm).addIntentFilterForActivity(browser, filter);
    }

    /** Picks the report reason at this row and presses Report; returns the report's text. */
    static String report(Activity screen, int reason) {
        click(screen.findViewById(R.id.reportAD));
        AlertDialog dialog = (AlertDialog) latestDialog();
        // The item click passes no view, only the position and id. That is enough to pick the
        // reason before the positive button sends the report.
        dialog.getListView().performItemClick(null, reason, reason);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent report = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        return report.getData().toString();
    }

    static String sharedText(Activity screen) {
        click(screen.findViewById(R.id.share));
        Intent[] chooser = new Intent[1];
        // The chooser can start after the click returns, so this polls for it.
        waitUntil("share chooser", () -> (chooser[0] = nextStartedIntent()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void notificationShowsTheAdWithItsActions() throws Exception {
        // Signed in as a known user, so wishlist and report act directly instead of redirecting to
        // login.
        prefs().edit().putString("user_id", KIRAN).putString("mobile", "919812345678").commit();
        installBrowser();
        NotificationFullDetailsActivity details = open("101").get();
        waitForAd(details, "Redmi Note 12, 128 GB");
        assertEquals("9,500", text(details, R.id.price));
        assertEquals("ગોંડલ, રાજકોટ", text(details, R.id.jilloTaluko));
        assertEquals("AD ID: 101", text(details, R.id.adID));
        assertEquals(View.GONE, visibility(details, R.id.card2));
        // The stored view count for ad 101 reaching 13 shows that opening the ad counted a view.
        waitUntil("view counted", () -> "13".equals(server.products.get("101").get("view")));

        click(details.findViewById(R.id.download));
        waitUntil("wishlist toast", () -> "Added to wishlist".equals(ShadowToast.getTextOfLatestToast()));
        // The wish is matched by its user and ad pair.
        assertTrue(server.wishes.values().stream().anyMatch(w -> w[0].equals(KIRAN) && w[1].equals("101")));

        click(details.findViewById(R.id.makeOffer));
        Dialog offer = latestDialog();
        EditText amount = offer.findViewById(R.id.makerOffer);
        TextView alert = offer.findViewById(R.id.priceAlert);
        click(offer.findViewById(R.id.okBtn));
        assertEquals("Please enter your offer price.", alert.getText().toString());
        amount.setText("6000");
        click(offer.findViewById(R.id.okBtn));
        // The floor for this 9,500 ad reads 6,650, so 6000 is refused while 9000 opens the owner's
        // chat link.
        assertEquals("You cannot offer a price lower than ₹6,650", alert.getText().toString());
        amount.setText("9000");
        click(offer.findViewById(R.id.okBtn));
        assertTrue(nextStartedIntent().getData().toString().startsWith("https://wa.me/919876543210?text="));

        click(details.findViewById(R.id.contact));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Uri.parse("tel:+919876543210"), nextStartedIntent().getData());

        // Reason row 0 yields a report to a number other than the owner's. Uri.decode restores the
        // plain text so its heading and ad id can be matched.
        assertTrue(Uri.decode(report(details, 0)).startsWith("https://wa.me/910000000000?text=*Ad Report*\n\nAd ID: 101\n"));
        assertTrue(sharedText(details).contains("https://admin.marketplace.example/link.php?pid=101"));

        click(details.findViewById(R.id.img3));
        Intent photos = nextStartedIntent();
        assertEquals(ActivityPhotoDownload.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getIntExtra("startIndex", -1));

        click(details.findViewById(R.id.safetyTips));
        assertEquals(ActivitySafetyTips.class.getName(), nextStartedIntent().getComponent().getClassName());

        // Back starts the dashboard explicitly and finishes this screen.
        details.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(DashboardActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void missingOrUnknownProductIsToldWithoutLoadingAnAd() {
        prefs().edit().putString("user_id", KIRAN).commit();
        // With no product_id extra, the screen only toasts and loads nothing.
        Robolectric.buildActivity(NotificationFullDetailsActivity.class,
                new Intent(app, NotificationFullDetailsActivity.class)).setup();
        assertEquals("No product data received", ShadowToast.getTextOfLatestToast());

        NotificationFullDetailsActivity unknown = open("999").get();
        waitUntil("server's message", () -> "Ad not found".equals(ShadowToast.getTextOfLatestToast()));
        // For an id the server does not know, the content view stays INVISIBLE.
        assertEquals(View.INVISIBLE, visibility(unknown, R.id.scrollProfile));
    }

    @Test
    public void secondNotificationReusesTheScreenForTheNewAd() {
        ActivityController<NotificationFullDetailsActivity> controller = open("105");
        NotificationFullDetailsActivity details = controller.get();
        // Ad 105 is sold, so the sold banner shows and card3 is hidden.
        waitForAd(details, "Teak wood sofa set");
        assertEquals(View.VISIBLE, visibility(details, R.id.soldRL));
        assertEquals(View.GONE, visibility(details, R.id.card3));

        // newIntent hands the second tap to the same instance. That instance must replace the
        // shown ad and undo the sold banner and hidden card3 left by ad 105.
        controller.newIntent(tapOf("101"));
        waitForAd(details, "Redmi Note 12, 128 GB");
        assertEquals("AD ID: 101", text(details, R.id.adID));
        assertEquals("ગોંડલ, રાજકોટ", text(details, R.id.jilloTaluko));
        assertEquals(View.GONE, visibility(details, R.id.soldRL));
        assertEquals(View.VISIBLE, visibility(details, R.id.card3));
    }

    @Test
    public void failedLoadShowsServerDownInTheChosenLanguageAndTheme() {
        // The server-down screen reads language and dark mode from prefs. With Gujarati and dark
        // mode set, it shows the Gujarati strings on the dark background.
        prefs().edit().putString("locale", "gu").putBoolean("dark_mode", true).commit();
        server.stop();
        open("101");
        ActivityServerDown down = startNext(ActivityServerDown.class);
        assertEquals(app.getString(R.string.server1_guj), text(down, R.id.titleTV1));
        assertEquals(app.getString(R.string.server4_guj), text(down, R.id.titleTV4));
        assertEquals(ContextCompat.getColor(app, R.color.d_black),
                ((ColorDrawable) down.findViewById(R.id.serverLL).getBackground()).getColor());

        // A fresh server-down screen built after switching to English and light mode shows the
        // English strings on white. So the screen reads the prefs each time it is created.
        prefs().edit().putString("locale", "en").putBoolean("dark_mode", false).commit();
        down = Robolectric.buildActivity(ActivityServerDown.class).setup().get();
        assertEquals(app.getString(R.string.server1), text(down, R.id.titleTV1));
        assertEquals(ContextCompat.getColor(app, R.color.white),
                ((ColorDrawable) down.findViewById(R.id.serverLL).getBackground()).getColor());
    }
}
