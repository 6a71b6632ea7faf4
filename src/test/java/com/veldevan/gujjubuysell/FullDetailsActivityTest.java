/*
 * Robolectric tests drive the ad details screen against the shared test server, clicking its views
 * and answering its dialogs. The open helper builds the screen with an "id" extra and waits until
 * the latest dialog has closed, which marks that the load has answered. Each test then checks
 * either the texts and visibilities shown or the next intent the app started. Signed-in state
 * comes only from the user_id and mobile prefs that logIn writes; tests without it run as a guest.
 * Stopping the server before open makes the load fail and sends the app to the server-down screen.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldevan.gujjubuysell.activity.ActivityPhotoDownload;
import com.veldevan.gujjubuysell.activity.ActivitySafetyTips;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;
import com.veldevan.gujjubuysell.activity.LoginActivity;
import com.veldevan.gujjubuysell.activity.PlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullDetailsActivityTest extends AppTestSupport {

    /**
     * A user id the test server knows. logIn stores it together with its mobile, so wishlist and
     * report act for this user instead of redirecting to login.
     */
    private static final String KIRAN = "1000000002";

    /**
     * Builds and fully sets up the screen for the given ad id, then polls until the latest dialog
     * is no longer showing. The activity is returned whether the load succeeded or failed, so
     * callers check the outcome themselves.
     */
    private static FullDetailsActivity open(String id) {
        FullDetailsActivity details = Robolectric.buildActivity(FullDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitUntil("details", () -> !latestDialog().isShowing());
        return details;
    }

    private static void logIn() {
        prefs().edit().putString("user_id", KIRAN).putString("mobile", "919812345678").commit();
    }

    private static String text(FullDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started intent and fails if there is none. A null className skips the target
     * check, which suits implicit intents such as dial, chooser or link views.
     */
    private static Intent next(String className) {
        Intent intent = nextStartedIntent();
        assertNotNull("nothing started", intent);
        if (className != null) {
            assertEquals(className, intent.getComponent().getClassName());
        }
        return intent;
    }

    /**
     * Casts the latest dialog, so it is only valid right after a click that opened an AlertDialog.
     * Any other dialog type throws ClassCastException.
     */
    private static AlertDialog alert() {
        return (AlertDialog) latestDialog();
    }

    @Test
    public void detailsSendTheViewAndShowTheAd() {
        logIn();
        // Setting viewCountShow to "1" is what makes productViewTV visible below. Without it, as
        // in the sold-ad test, the count stays INVISIBLE.
        prefs().edit().putString("viewCountShow", "1").commit();
        // The first open sends the view to the server. The test waits until the stored count for
        // ad 101 reads 13, then opens a second screen so that it shows the updated count instead
        // of racing the update.
        open("101");
        waitUntil("view counted", () -> "13".equals(server.products.get("101").get("view")));
        FullDetailsActivity details = open("101");
        assertEquals("Redmi Note 12, 128 GB", text(details, R.id.product_name));
        assertEquals("One year old, with box and charger.", text(details, R.id.description));
        assertEquals("9,500", text(details, R.id.price));
        assertEquals("ગોંડલ, રાજકોટ", text(details, R.id.jilloTaluko));
        assertEquals("Ramesh Patel", text(details, R.id.owner_name));
        assertEquals("AD ID: 101", text(details, R.id.adID));
        assertEquals("13", text(details, R.id.productViewTV));
        assertEquals(View.VISIBLE, details.findViewById(R.id.productViewTV).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.premiumView).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.card3).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.card2).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.soldRL).getVisibility());
    }

    @Test
    public void soldAdShowsTheSoldBannerAndTheCountStaysHiddenWhenTheSettingSaysSo() {
        // Ad 105 is sold, so the sold banner shows and the location line is replaced by Sold Out.
        // With no viewCountShow pref, the count is INVISIBLE (still taking layout space) rather
        // than GONE, and the premium badge is GONE.
        FullDetailsActivity details = open("105");
        assertEquals(View.VISIBLE, details.findViewById(R.id.soldRL).getVisibility());
        assertEquals("Sold Out", text(details, R.id.jilloTaluko));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.productViewTV).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.premiumView).getVisibility());
    }

    @Test
    public void unknownAdSaysSoAndAnUnreachableServerOpensTheServerDownScreen() {
        // An id the server does not know produces a toast with the server's message instead of a
        // navigation.
        open("999");
        assertEquals("Ad not found", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the load fails at the network level and the screen starts the
        // server-down activity instead of toasting.
        server.stop();
        open("101");
        next(ActivityServerDown.class.getName());
    }

    @Test
    public void afterAFailedLoadShareContactAndOfferDoNothing() {
        // The failed load leaves this screen open behind the server-down start, so its buttons can
        // still be clicked on an ad with no data.
        server.stop();
        FullDetailsActivity details = open("101");
        next(ActivityServerDown.class.getName());
        // Share, both contact choices and the offer all need the loaded owner data. Every click
        // here must leave nothing started, which the final null check confirms.
        click(details.findViewById(R.id.share));
        click(details.findViewById(R.id.contact));
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        click(details.findViewById(R.id.contact));
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        click(details.findViewById(R.id.makeOffer));
        Dialog offer = latestDialog();
        ((EditText) offer.findViewById(R.id.makerOffer)).setText("7000");
        // Even a well-formed amount is refused, because no seller price was loaded to compare it
        // with.
        click(offer.findViewById(R.id.okBtn));
        assertEquals("Seller price not available.", ((TextView) offer.findViewById(R.id.priceAlert)).getText().toString());
        assertNull(nextStartedIntent());
    }

    @Test
    public void wishlistAndReportSendAGuestToLogin() {
        FullDetailsActivity details = open("101");
        // The download view is the wishlist button. For a guest it, like reportAD, opens login
        // instead of calling the server, so no wish gets stored.
        click(details.findViewById(R.id.download));
        next(LoginActivity.class.getName());
        click(details.findViewById(R.id.reportAD));
        next(LoginActivity.class.getName());
        assertTrue(server.wishes.isEmpty());
    }

    @Test
    public void wishlistAddsTheAdOnce() {
        logIn();
        FullDetailsActivity details = open("101");
        click(details.findViewById(R.id.download));
        // Adding shows a dialog while the request runs. Its closing marks the reply, after which
        // the toast and the stored entry are checked.
        waitUntil("added", () -> !latestDialog().isShowing());
        assertEquals(details.getString(R.string.wishlist_done), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.wishes.size());
        // The server keeps each wish as a pair of user id and ad id.
        assertArrayEquals(new String[]{KIRAN, "101"}, server.wishes.values().iterator().next());

        // A second add for the same pair is answered with the already-added message, and the count
        // stays at 1.
        click(details.findViewById(R.id.download));
        waitUntil("answered", () -> !latestDialog().isShowing());
        assertEquals(details.getString(R.string.already_wishlist_done), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.wishes.size());
    }

    @Test
    public void offerIsCheckedThenHandedToWhatsApp() throws Exception {
        // Registers a WhatsApp activity whose https filter matches the wa.me host, so the package
        // manager has an activity that resolves the offer link.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter waMe = new IntentFilter(Intent.ACTION_VIEW);
        waMe.addCategory(Intent.CATEGORY_DEFAULT);
        waMe.addDataScheme("https");
        waMe.addDataAuthority("wa.me", null);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsapp, waMe);

        FullDetailsActivity details = open("101");
        click(details.findViewById(R.id.makeOffer));
        Dialog offer = latestDialog();
        EditText amount = offer.findViewById(R.id.makerOffer);
        TextView alert = offer.findViewById(R.id.priceAlert);
        View submit = offer.findViewById(R.id.okBtn);

        // An empty amount, a value under the floor and a non-numeric value are each rejected with
        // text in the dialog's alert view. None of them starts anything.
        click(submit);
        assertEquals("Please enter your offer price.", alert.getText().toString());
        amount.setText("6000");
        click(submit);
        // For this ad priced 9,500, the floor shown is 6,650. So 6000 is refused, while the 7000
        // below passes.
        assertEquals("You cannot offer a price lower than ₹6,650", alert.getText().toString());
        // 7k is not a plain number, so it fails parsing and gets the invalid message rather than
        // the floor message.
        amount.setText("7k");
        click(submit);
        assertEquals("Invalid offer price.", alert.getText().toString());
        assertNull(nextStartedIntent());

        // An accepted amount closes the dialog and opens a wa.me link to the owner's number. The
        // link's text parameter carries the offer formatted with a grouping comma.
        amount.setText("7000");
        click(submit);
        Uri link = next(null).getData();
        assertEquals("wa.me", link.getHost());
        assertEquals("/919876543210", link.getPath());
        assertTrue(link.getQueryParameter("text"), link.getQueryParameter("text").contains("My offer is ₹7,000/-"));
        assertFalse(offer.isShowing());
    }

    @Test
    public void contactCallsOrWritesToTheOwner() {
        FullDetailsActivity details = open("101");
        // The contact dialog's positive button dials the owner, with a leading plus on the number.
        // Its negative button opens a WhatsApp chat with the same number.
        click(details.findViewById(R.id.contact));
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = next(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919876543210", dial.getData().toString());

        click(details.findViewById(R.id.contact));
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        Uri chat = next(null).getData();
        // The scheme, host and path are joined here so that the query text is checked separately.
        assertEquals("https://wa.me/919876543210", chat.getScheme() + "://" + chat.getHost() + chat.getPath());
        assertTrue(chat.getQueryParameter("text").startsWith("નમસ્તે"));
    }

    @Test
    public void shareSendsThePhotoAndTheLink() {
        FullDetailsActivity details = open("101");
        // The share with a photo can start after the click returns, so the test polls for the
        // chooser instead of reading it at once.
        click(details.findViewById(R.id.share));
        Intent[] started = new Intent[1];
        waitUntil("share", () -> (started[0] = nextStartedIntent()) != null);
        Intent chooser = started[0];
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent is wrapped in the chooser as EXTRA_INTENT. An image type plus a
        // stream extra shows that the photo is attached alongside the text holding the ad link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://admin.market.example/link.php?pid=101"));
    }

    @Test
    public void shareOfAnAdWithoutPhotosSendsTextOnly() {
        // Ad 104 has no photos, so card1 is hidden. Its share starts right after the click as
        // plain text: the title, a newline, the description, then the ad link.
        FullDetailsActivity details = open("104");
        assertEquals(View.GONE, details.findViewById(R.id.card1).getVisibility());
        click(details.findViewById(R.id.share));
        Intent share = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Wanted: iPhone 11\nGood condition only."));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://admin.market.example/link.php?pid=104"));
    }

    /**
     * Opens the business card sheet, taps one row, confirms its dialog and returns the intent that
     * starts. Each call opens a fresh sheet.
     */
    private static Intent openRow(FullDetailsActivity details, int row) {
        click(details.findViewById(R.id.businessCardIMG));
        BottomSheetDialog sheet = (BottomSheetDialog) latestDialog();
        click(sheet.findViewById(row));
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        return next(null);
    }

    @Test
    public void businessCardSheetHidesEmptyRowsAndEachRowHandsOffAfterConfirming() {
        FullDetailsActivity details = open("101");
        click(details.findViewById(R.id.businessCardIMG));
        BottomSheetDialog sheet = (BottomSheetDialog) latestDialog();
        assertEquals("Patel Mobile Shop", ((TextView) sheet.findViewById(R.id.bottomSheetTitle)).getText().toString());
        // Rows with no value for this owner are hidden, so install is GONE while website is shown.
        assertEquals(View.GONE, sheet.findViewById(R.id.installDialogLL).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.webSiteDialogLL).getVisibility());
        // Cancelling a row's confirmation starts nothing.
        click(sheet.findViewById(R.id.callDialogLL));
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(nextStartedIntent());

        // Each row leads to its own target: a WhatsApp chat whose text names the business, the
        // dialer, and three links opened exactly as stored for the owner.
        Uri chat = openRow(details, R.id.whatsappDialogLL).getData();
        assertEquals("/919876543210", chat.getPath());
        assertTrue(chat.getQueryParameter("text").contains("Patel Mobile Shop"));
        assertEquals("tel:+919876543210", openRow(details, R.id.callDialogLL).getData().toString());
        assertEquals("https://www.youtube.com/@patelmobile", openRow(details, R.id.youtubeDialogLL).getData().toString());
        assertEquals("https://www.instagram.com/patelmobile", openRow(details, R.id.instaDialogLL).getData().toString());
        assertEquals("https://www.patelmobile.example", openRow(details, R.id.webSiteDialogLL).getData().toString());
    }

    @Test
    public void reportNeedsAReasonAndGoesToWhatsAppWithTheAdId() {
        logIn();
        FullDetailsActivity details = open("101");
        click(details.findViewById(R.id.reportAD));
        // Confirming with no reason picked only toasts and starts nothing.
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedIntent());

        click(details.findViewById(R.id.reportAD));
        ListView reasons = alert().getListView();
        // performItemClick is given the adapter's view for row 1, which picks the second reason in
        // the list.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // The report goes as a wa.me message to a number other than the owner's, carrying the ad
        // id and the chosen reason.
        Uri report = next(null).getData();
        assertEquals("/910000000001", report.getPath());
        String message = report.getQueryParameter("text");
        assertTrue(message, message.contains("Ad ID: 101"));
        assertTrue(message, message.contains("Reason: Repeated ad"));
    }

    @Test
    public void photosSafetyTipsAndPremiumBadgeOpenTheirScreens() {
        FullDetailsActivity details = open("101");
        // img3 is the third thumbnail, so the viewer opens at zero-based index 2. It receives all
        // four image URLs, each built from the server base plus the file path.
        click(details.findViewById(R.id.img3));
        Intent viewer = next(ActivityPhotoDownload.class.getName());
        assertEquals(2, viewer.getIntExtra("startIndex", -1));
        String[] images = viewer.getStringArrayExtra("images");
        assertEquals(4, images.length);
        assertEquals(server.baseUrl() + "files/art/ad-phone-3.png", images[2]);
        // Safety tips and the premium badge each start their own screen.
        click(details.findViewById(R.id.safetyTips));
        next(ActivitySafetyTips.class.getName());
        click(details.findViewById(R.id.premiumView));
        next(PlanActivity.class.getName());
    }
}
