/*
 * Robolectric tests drive the home screen against the stub server from the shared base class. They
 * cover the ad feed and its paging, the district and taluka filters, language and dark-mode
 * switching, drawer navigation, the notification permission explainer, the device token upload,
 * the rating fallback and the server-down path. Most tests start through home(), which grants the
 * notification permission, stores the English locale and waits until categories and the first page
 * of ads are in. Assertions then read views, saved preferences, the next started intent, the
 * latest dialog or the latest toast. Preferences and the server must be set before an activity is
 * built, because the screen reads them as it is created.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldevan.gujjubuysell.activity.AboutUSActivity;
import com.veldevan.gujjubuysell.activity.ActivityItemList;
import com.veldevan.gujjubuysell.activity.ActivityMoklelJaherat;
import com.veldevan.gujjubuysell.activity.ActivityProfile;
import com.veldevan.gujjubuysell.activity.ActivitySachveliJaherat;
import com.veldevan.gujjubuysell.activity.ActivitySelectLanguage;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.ActivityTermAndConditions;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;
import com.veldevan.gujjubuysell.activity.InvoiceActivity;
import com.veldevan.gujjubuysell.activity.LoginActivity;
import com.veldevan.gujjubuysell.activity.PlanActivity;
import com.veldevan.gujjubuysell.activity.PrivacyPolicyActivity;
import com.veldevan.gujjubuysell.activity.RefundPolicyActivity;
import com.veldevan.gujjubuysell.activity.SoldOutActivity;
import com.veldevan.gujjubuysell.retrofit.APIClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Every test runs on the Robolectric runner under the screen-size qualifier below, so how many ad
 * cards the grid binds, and so when paging fires, depends on that size.
 */
@RunWith(RobolectricTestRunner.class)
// a common small phone: the grid still shows whole ad cards, so paging reaches the last card
@Config(qualifiers = "w360dp-h640dp")
public class DashboardActivityTest extends AppTestSupport {

    /**
     * Package name used to build the expected Play Store and share links.
     */
    private static final String PKG = "com.veldevan.gujjubuysell";

    /**
     * home() calls this so no permission explainer is shown. The explainer test leaves it out and
     * finds an AlertDialog showing instead.
     */
    private static void allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static RecyclerView grid(DashboardActivity home) {
        // The ad grid. Its adapter count is the number of ads loaded so far across all pages, not
        // the number of cards on screen.
        return home.findViewById(R.id.dashboardpost);
    }

    private static int ads(DashboardActivity home) {
        return grid(home).getAdapter().getItemCount();
    }

    /** The home screen as the splash starts it, in English, once categories and page 1 are in. */
    private DashboardActivity home() {
        // Both preferences are written before setup() because onCreate reads them. Without a
        // locale, the screen sends the user to the language picker instead, as the first-run test
        // shows.
        allowNotifications();
        prefs().edit().putString("locale", "en").apply();
        return loaded(Robolectric.buildActivity(DashboardActivity.class).setup().get());
    }

    private static DashboardActivity loaded(DashboardActivity home) {
        // Requires at least one ad, so this only fits an unfiltered start. A feed filtered to zero
        // ads would never pass this wait.
        RecyclerView categories = home.findViewById(R.id.categoryRecy);
        waitUntil("categories and ads", () -> categories.getAdapter() != null && ads(home) > 0);
        return home;
    }

    private static Intent clickAndGetIntent(View view) {
        // Fails the test when the click started nothing. started() returns the target class, and
        // viewed() also checks ACTION_VIEW and returns the URI.
        click(view);
        Intent next = nextStartedIntent();
        assertTrue("nothing started", next != null);
        return next;
    }

    private static String started(DashboardActivity home, int id) {
        return clickAndGetIntent(home.findViewById(id)).getComponent().getClassName();
    }

    private static Uri viewed(DashboardActivity home, int id) {
        Intent intent = clickAndGetIntent(home.findViewById(id));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    private static Dialog pickerAfterClicking(DashboardActivity home, int id) {
        // Assumes the newest dialog is the picker this click opened.
        click(home.findViewById(id));
        return latestDialog();
    }

    /** Types into the picker's search box, then taps the only entry left. */
    private static void pick(Dialog picker, String search) {
        ((EditText) picker.findViewById(R.id.editText)).setText(search);
        // Filtering happens after setText, so the list is waited on until exactly one entry
        // matches. The search text must therefore be unique among the entries.
        ListView list = picker.findViewById(R.id.listView);
        waitUntil("filtered list", () -> list.getAdapter().getCount() == 1);
        // The row view is built straight from the adapter, because the list may not be laid out
        // yet when the click is performed.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    private static void loginAs(String userId) {
        // Stores a logged-in user's id and profile. The drawer later shows this mobile with a
        // leading plus sign.
        prefs().edit().putString("user_id", userId).putString("name", "Ramesh").putString("last_name", "Patel")
                .putString("mobile", "919876543210").apply();
    }

    private Path dataWithMoreAds(int count) throws Exception {
        // Reads the shared data file, appends copies of its first product, and writes the result
        // to a temp file for restartServer. For example, count 12 gives non-premium ads with ids
        // 201 to 212 named Phone 1 to Phone 12. Together with the three live ads the base data
        // yields, that makes the 15 the paging test expects.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray products = data.getAsJsonArray("products");
        JsonObject model = products.get(0).getAsJsonObject();
        for (int i = 1; i <= count; i++) {
            JsonObject ad = model.deepCopy();
            ad.addProperty("id", String.valueOf(200 + i));
            ad.addProperty("premium", "0");
            ad.addProperty("p_name", "Phone " + i);
            products.add(ad);
        }
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private void restartServer(Path data) throws Exception {
        // Replaces the running stub server with one on a free port (port 0) that serves the given
        // file. It also points APIClient at the new base URL, so this must run before any activity
        // that should use it is built.
        server.stop();
        server = new stubserver.StubServer(0, data).start();
        System.setProperty(APIClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Test
    public void homeFeedLoadsPagesAndOpensAdsAndCategories() throws Exception {
        // Must come before home() so the first requests already reach the server with the extra
        // ads.
        restartServer(dataWithMoreAds(12));
        DashboardActivity home = home();
        RecyclerView categories = home.findViewById(R.id.categoryRecy);
        // Eight categories come from the data, and the first page holds 10 of the 15 live ads.
        assertEquals(8, categories.getAdapter().getItemCount());
        assertEquals(10, ads(home));
        assertEquals("Sold out items: 1", ((TextView) home.findViewById(R.id.totalSoldOut)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.howToAD).getVisibility());
        // Ad unit ids and counters that the home screen copies from the server's settings into
        // preferences while it loads.
        assertEquals("test-banner-unit", prefs().getString("banner_ad_id", ""));
        assertEquals("test-interstitial-unit", prefs().getString("interstitial_ad_id", ""));
        assertEquals("test-rectangle-unit", prefs().getString("rectangle_banner_ad_id", ""));
        assertEquals("3", prefs().getString("adCounter", ""));
        assertEquals("1", prefs().getString("viewCountShow", ""));
        assertEquals("60", prefs().getString("imageCompressNumber", ""));

        // The first card is ad 101, the model that the extra ads were copied from, and its id
        // travels to the details screen as a string extra.
        click(grid(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearItemData));
        Intent details = nextStartedIntent();
        assertEquals(FullDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("id"));

        click(categories.findViewHolderForAdapterPosition(0).itemView);
        Intent list = nextStartedIntent();
        assertEquals(ActivityItemList.class.getName(), list.getComponent().getClassName());
        // The category extra carries the category's Gujarati name even though the screen is in
        // English.
        assertEquals("મોબાઈલ લે-વેચ", list.getStringExtra("cat"));

        // 15 live ads and one expired: page 2 brings 5 more, and there is no page 3
        waitUntil("page 2", () -> {
            // Each large scroll pushes the grid to its end to trigger the next page load. The wait
            // repeats it until page 2 has arrived, giving 10 + 5 = 15.
            grid(home).scrollBy(0, 10000);
            return ads(home) == 15;
        });
        // Five more scrolls to the end, each followed by a wait that lets pending work run. The
        // count staying at 15 shows that no page 3 is fetched.
        for (int i = 0; i < 5; i++) {
            grid(home).scrollBy(0, 10000);
            waitUntil("idle", () -> true);
        }
        assertEquals(15, ads(home));
    }

    @Test
    public void districtThenTalukaFilterTheFeedAndClearShowsAll() {
        DashboardActivity home = home();
        // The base data shows three ads. Taluka is refused until a district is chosen, with only a
        // toast and no picker.
        assertEquals(3, ads(home));
        click(home.findViewById(R.id.district));
        assertEquals("Please select a district first", ShadowToast.getTextOfLatestToast());

        // Choosing Rajkot relabels the district field, narrows the feed to two ads and shows the
        // clear button. Choosing Gondal as taluka then narrows it to one.
        pick(pickerAfterClicking(home, R.id.jillo), "Rajkot");
        assertEquals("Rajkot", ((TextView) home.findViewById(R.id.jillo)).getText().toString());
        waitUntil("Rajkot's ads", () -> ads(home) == 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.clearFilter).getVisibility());

        pick(pickerAfterClicking(home, R.id.district), "Gondal");
        assertEquals("Gondal", ((TextView) home.findViewById(R.id.district)).getText().toString());
        waitUntil("Gondal's ads", () -> ads(home) == 1);

        // Clearing reloads all three ads, puts the placeholder labels back and hides the clear
        // button again.
        click(home.findViewById(R.id.clearFilter));
        waitUntil("all ads", () -> ads(home) == 3);
        assertEquals("District", ((TextView) home.findViewById(R.id.jillo)).getText().toString());
        assertEquals("Taluka", ((TextView) home.findViewById(R.id.district)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.clearFilter).getVisibility());
    }

    @Test
    public void aFilterWithNoAdsEmptiesTheGridAndClearingRefillsIt() {
        DashboardActivity home = home();
        // loaded() is not reused here, because a district with no ads leaves the grid at zero and
        // its wait would never pass.
        pick(pickerAfterClicking(home, R.id.jillo), "Ahmedabad");
        waitUntil("no ads", () -> ads(home) == 0);
        click(home.findViewById(R.id.clearFilter));
        waitUntil("all ads again", () -> ads(home) == 3);
    }

    @Test
    public void firstRunAsksForTheLanguageAndTheDrawerChangesIt() {
        // No locale is stored, so the screen finishes during onCreate and starts the language
        // picker. Only create() is run for that reason.
        allowNotifications();
        // finishing in onCreate, it goes no further than create
        DashboardActivity first = Robolectric.buildActivity(DashboardActivity.class).create().get();
        assertTrue(first.isFinishing());
        ActivitySelectLanguage language = startNext(ActivitySelectLanguage.class);
        // The picker's back arrow is hidden on first run and visible when the picker is opened
        // from the drawer.
        assertEquals(View.INVISIBLE, language.findViewById(R.id.backIMG).getVisibility());
        // Choosing a language saves its code, closes the picker and starts a fresh home screen
        // whose labels are in that language.
        click(language.findViewById(R.id.linGujarati));
        assertEquals("gu", prefs().getString("locale", ""));
        assertTrue(language.isFinishing());
        DashboardActivity gujarati = loaded(startNext(DashboardActivity.class));
        assertEquals("જાહેરાત મૂકો", ((TextView) gujarati.findViewById(R.id.send_post)).getText().toString());
        assertEquals("જીલ્લો", ((TextView) gujarati.findViewById(R.id.jillo)).getText().toString());

        click(gujarati.findViewById(R.id.change_lan));
        language = startNext(ActivitySelectLanguage.class);
        assertEquals(View.VISIBLE, language.findViewById(R.id.backIMG).getVisibility());
        click(language.findViewById(R.id.linEnglish));
        assertEquals("en", prefs().getString("locale", ""));
        DashboardActivity english = loaded(startNext(DashboardActivity.class));
        assertEquals("Post an ad", ((TextView) english.findViewById(R.id.send_post)).getText().toString());
        assertEquals("District", ((TextView) english.findViewById(R.id.jillo)).getText().toString());
    }

    @Test
    public void darkModeSwitchRestartsTheHomeScreenDark() {
        DashboardActivity light = home();
        // Toggling the switch saves dark_mode and finishes this screen. The restarted instance
        // shows the switch checked and the drawer background in the dark colour.
        click(light.findViewById(R.id.switchTheme));
        assertTrue(prefs().getBoolean("dark_mode", false));
        assertTrue(light.isFinishing());
        DashboardActivity dark = startNext(DashboardActivity.class);
        assertTrue(((androidx.appcompat.widget.SwitchCompat) dark.findViewById(R.id.switchTheme)).isChecked());
        assertEquals(ContextCompat.getColor(dark, R.color.d_black),
                ((ColorDrawable) dark.findViewById(R.id.navBG).getBackground()).getColor());
    }

    @Test
    public void drawerAccountItemsNeedALogin() {
        DashboardActivity guest = home();
        // As a guest, each of these five drawer items leads to the login screen instead of its own
        // screen.
        for (int id : new int[]{R.id.gotoProfile, R.id.editProfile, R.id.mokle_jaherat, R.id.sachvel_jaherat, R.id.invoiceTV}) {
            assertEquals(LoginActivity.class.getName(), started(guest, id));
        }
        loginAs("1000000001");
        // A new instance is needed so the login stored by loginAs is read while the screen is
        // created. The guest instance keeps its old state.
        DashboardActivity user = loaded(Robolectric.buildActivity(DashboardActivity.class).setup().get());
        assertEquals("+919876543210", ((TextView) user.findViewById(R.id.mobno)).getText().toString());
        assertEquals(ActivityProfile.class.getName(), started(user, R.id.gotoProfile));
        assertEquals(ActivityProfile.class.getName(), started(user, R.id.editProfile));
        assertEquals(ActivityMoklelJaherat.class.getName(), started(user, R.id.mokle_jaherat));
        assertEquals(ActivitySachveliJaherat.class.getName(), started(user, R.id.sachvel_jaherat));
        assertEquals(InvoiceActivity.class.getName(), started(user, R.id.invoiceTV));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLinks() {
        DashboardActivity home = home();
        assertEquals(PlanActivity.class.getName(), started(home, R.id.premiumAdsTV));
        assertEquals(PlanActivity.class.getName(), started(home, R.id.businessAdsTV));
        assertEquals(PrivacyPolicyActivity.class.getName(), started(home, R.id.privacyPolicy));
        assertEquals(ActivityTermAndConditions.class.getName(), started(home, R.id.termandcondition));
        assertEquals(RefundPolicyActivity.class.getName(), started(home, R.id.refundTV));
        assertEquals(SoldOutActivity.class.getName(), started(home, R.id.totalSoldOut));

        // Contact goes straight to the WhatsApp package with a wa.me link. Share wraps an
        // ACTION_SEND text, which contains the store link, in a chooser.
        Intent whatsapp = clickAndGetIntent(home.findViewById(R.id.contactUs));
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getData().toString().startsWith("https://wa.me/919000000001?text="));
        Intent share = clickAndGetIntent(home.findViewById(R.id.shareApp));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PKG));

        // Both channel links open the same configured video, which differs from the how-to-post
        // video.
        assertEquals("https://www.youtube.com/watch?v=gujjubuysell-demo", viewed(home, R.id.whatsaAppChannel).toString());
        assertEquals("https://www.youtube.com/watch?v=gujjubuysell-demo", viewed(home, R.id.whatsappLink).toString());
        assertEquals("https://www.youtube.com/watch?v=how-to-send-ad", viewed(home, R.id.howToAD).toString());
        assertEquals("https://www.instagram.com/example_shop", viewed(home, R.id.instaApp).toString());
        assertEquals("https://www.facebook.com/profile.php?id=100000000000000", viewed(home, R.id.facebookApp).toString());
        // The rate link uses http, while the share text uses https.
        assertEquals("http://play.google.com/store/apps/details?id=" + PKG, viewed(home, R.id.rateApp).toString());
    }

    @Test
    public void aboutUsLoadsItsPageAndGoesBack() {
        DashboardActivity home = home();
        // The About screen loads the server's about page into its WebView, and its back button
        // finishes it.
        click(home.findViewById(R.id.aboutUs));
        AboutUSActivity about = startNext(AboutUSActivity.class);
        WebView page = about.findViewById(R.id.aboutusWebView);
        assertEquals("https://admin.classifieds.example/about_us.php", shadowOf(page).getLastLoadedUrl());
        click(about.findViewById(R.id.backPress));
        assertTrue(about.isFinishing());
    }

    @Test
    public void notificationExplainerAllowAsksForThePermissionAndDontAllowCloses() {
        // The permission is not granted here, so setup() shows the explainer dialog, with English
        // and Gujarati tabs.
        prefs().edit().putString("locale", "en").apply();
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AlertDialog explainer = permissionDialog();
        TabLayout tabs = explainer.findViewById(R.id.tabLayout);
        assertEquals("English", tabs.getTabAt(0).getText().toString());
        assertEquals("ગુજરાતી", tabs.getTabAt(1).getText().toString());
        // Allow closes the explainer and requests POST_NOTIFICATIONS with request code 123. The
        // test then answers as the system would, with a grant, to reach the thank-you toast.
        click(explainer.findViewById(R.id.allow));
        assertFalse(explainer.isShowing());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        home.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Notification permission granted. Thank you!", ShadowToast.getTextOfLatestToast());

        // Clears the recorded dialogs so permissionDialog finds the second instance's explainer
        // and not the first one. Choosing Not Allow closes it with a denial toast and no request.
        ShadowDialog.reset();
        Robolectric.buildActivity(DashboardActivity.class).setup();
        explainer = permissionDialog();
        click(explainer.findViewById(R.id.notAllow));
        assertFalse(explainer.isShowing());
        assertEquals("Permission denied. Notifications will not work.", ShadowToast.getTextOfLatestToast());
    }

    private static AlertDialog permissionDialog() {
        // Returns the first AlertDialog that is still showing. This is only correct while no other
        // AlertDialog is open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("no permission explainer");
    }

    @Test
    public void deviceTokenIsSentOnlyWhenFirebaseHasOne() throws Exception {
        DashboardActivity home = home();
        // With no token held by Firebase in this environment, getToken fails. The screen then
        // stays open, saves nothing and sends nothing to the server.
        com.google.android.gms.tasks.Task<String> token = FirebaseMessaging.getInstance().getToken();
        waitUntil("Firebase's answer", token::isComplete);
        assertFalse(token.isSuccessful());
        waitUntil("token callbacks", () -> true);
        assertFalse(home.isFinishing());
        assertEquals("", prefs().getString("device_token", ""));
        assertTrue(server.tokens.isEmpty());

        // a token Firebase handed out earlier is kept in its own store
        File noBackup = new File(ContextCompat.getNoBackupFilesDir(home), "com.google.android.gms.appid-no-backup");
        noBackup.createNewFile();
        home.getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|000000000000|*", "{\"token\":\"fcm-token-1\",\"appVersion\":\"1\",\"timestamp\":"
                        + System.currentTimeMillis() + "}").commit();
        Robolectric.buildActivity(DashboardActivity.class).setup();
        waitUntil("token stored", () -> "fcm-token-1".equals(prefs().getString("device_token", "")));
        assertTrue(server.tokens.contains("fcm-token-1"));
    }

    @Test
    public void fifthOpenFallsBackToTheStoreForTheRatingAndUpdateCheckEndsQuietly() {
        prefs().edit().putInt("dashboardOpenCount", 4).apply();
        home();
        waitUntil("rating fallback", () -> prefs().getBoolean("hasRated", false));
        Intent store = nextStartedIntent();
        assertEquals(Uri.parse("market://details?id=" + PKG), store.getData());
        // No second intent follows, so the update check starts nothing.
        assertNull(nextStartedIntent());
    }

    @Test
    public void unreachableServerOpensServerDownAndContactUsStillAnswers() {
        // The server is stopped before the screen is built, so its first requests fail. The wait
        // then scans started intents until the server-down screen appears.
        server.stop();
        allowNotifications();
        prefs().edit().putString("locale", "en").apply();
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil("server down", () -> {
            Intent next = nextStartedIntent();
            return next != null && ActivityServerDown.class.getName().equals(next.getComponent().getClassName());
        });
        // Contact Us still reacts after the failure, showing a toast that starts with Error.
        click(home.findViewById(R.id.contactUs));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }
}
