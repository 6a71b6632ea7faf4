/*
 * Robolectric tests open the ad details screen from a custom-scheme link that goes through the
 * manifest's intent filter. They cover a loaded ad with its business card call, offer check,
 * WhatsApp contact, report and back-to-home steps, the inert actions after a failed load, and a
 * second link delivered to the same instance. link() proves the manifest routes the URI to
 * DeepLinkFullDetailsActivity before the activity is built. waitForAd blocks until the title and
 * the content are both shown. The report and share helpers come from
 * NotificationFullDetailsActivityTest.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.DeepLinkFullDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkFullDetailsActivityTest extends AppTestSupport {

    /** The link as another app sends it, resolved through the manifest's intent filter. */
    private static Intent link(String productId) {
        // A browsable VIEW intent, as a browser would send it. resolveActivity must pick the
        // deep-link screen, and the explicit class is then set so Robolectric builds exactly that
        // activity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("gujjubuysellapp://product/" + productId))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkFullDetailsActivity.class.getName(), target.activityInfo.name);
        return view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    private static void waitForAd(Activity screen, String name) {
        // Waits for both the expected title and the visible content area, so later assertions
        // never read a half-filled screen.
        TextView title = screen.findViewById(R.id.product_name);
        waitUntil(name, () -> name.contentEquals(title.getText())
                && screen.findViewById(R.id.scrollProfile).getVisibility() == View.VISIBLE);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void linkOpensTheAdWithItsActionsAndBackGoesHome() throws Exception {
        NotificationFullDetailsActivityTest.installBrowser();
        DeepLinkFullDetailsActivity details = Robolectric.buildActivity(DeepLinkFullDetailsActivity.class, link("101")).setup().get();
        waitForAd(details, "Redmi Note 12, 128 GB");
        assertEquals("AD ID: 101", text(details, R.id.adID));
        // The price is shown with grouping separators, and this layout has no download view at
        // all.
        assertEquals("9,500", text(details, R.id.price));
        assertNull(details.findViewById(R.id.download));

        // The business card opens a bottom sheet. Call then needs a confirmation, and its positive
        // button dials the seller's number.
        click(details.findViewById(R.id.businessCardIMG));
        BottomSheetDialog card = (BottomSheetDialog) latestDialog();
        assertEquals("Patel Mobile Shop", ((TextView) card.findViewById(R.id.bottomSheetTitle)).getText().toString());
        click(card.findViewById(R.id.callDialogLL));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+919876543210"), dial.getData());

        // An offer of 6,000 is refused with a minimum of 6,650, which is 70 percent of the 9,500
        // price. An offer of 9,000 passes and opens a WhatsApp chat with the seller.
        click(details.findViewById(R.id.makeOffer));
        Dialog offer = latestDialog();
        ((EditText) offer.findViewById(R.id.makerOffer)).setText("6000");
        click(offer.findViewById(R.id.okBtn));
        assertEquals("You cannot offer a price lower than ₹6,650",
                ((TextView) offer.findViewById(R.id.priceAlert)).getText().toString());
        ((EditText) offer.findViewById(R.id.makerOffer)).setText("9000");
        click(offer.findViewById(R.id.okBtn));
        assertTrue(nextStartedIntent().getData().toString().startsWith("https://wa.me/919876543210?text="));

        // In the contact dialog the negative button is the WhatsApp choice.
        click(details.findViewById(R.id.contact));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(nextStartedIntent().getData().toString().startsWith("https://wa.me/919876543210?text="));

        // Report option 1 builds a WhatsApp message to the report number whose text starts with
        // the ad id.
        assertTrue(Uri.decode(NotificationFullDetailsActivityTest.report(details, 1))
                .startsWith("https://wa.me/910000000002?text=*Ad Report*\n\nAd ID: 101\n"));

        // Back on a screen opened from a link starts the home screen and finishes this one.
        details.getOnBackPressedDispatcher().onBackPressed();
        Intent home = nextStartedIntent();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void afterAFailedLoadShareContactAndOfferDoNothing() {
        // With the server stopped the load fails, and startNext takes up the server-down screen.
        // After that, share, both contact choices and the offer start nothing.
        server.stop();
        DeepLinkFullDetailsActivity details = Robolectric.buildActivity(DeepLinkFullDetailsActivity.class, link("101")).setup().get();
        startNext(ActivityServerDown.class);
        click(details.findViewById(R.id.share));
        click(details.findViewById(R.id.contact));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(details.findViewById(R.id.contact));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        click(details.findViewById(R.id.makeOffer));
        Dialog offer = latestDialog();
        ((EditText) offer.findViewById(R.id.makerOffer)).setText("7000");
        click(offer.findViewById(R.id.okBtn));
        // Without a loaded ad there is no price to check against, so the offer dialog only shows
        // this message.
        assertEquals("Seller price not available.", ((TextView) offer.findViewById(R.id.priceAlert)).getText().toString());
        assertNull(nextStartedIntent());
    }

    @Test
    public void secondLinkShowsTheNewAdAndSharesAndReportsIt() {
        // Ad 105 is shown as sold. The controller is kept so a second link can reach the same
        // instance through newIntent.
        ActivityController<DeepLinkFullDetailsActivity> controller =
                Robolectric.buildActivity(DeepLinkFullDetailsActivity.class, link("105")).setup();
        DeepLinkFullDetailsActivity details = controller.get();
        waitForAd(details, "Teak wood sofa set");
        assertEquals(View.VISIBLE, details.findViewById(R.id.soldRL).getVisibility());

        // The new link replaces the shown ad: the sold banner hides and card3 shows. Report option
        // 0 and the share text now refer to ad 101.
        controller.newIntent(link("101"));
        waitForAd(details, "Redmi Note 12, 128 GB");
        assertEquals("AD ID: 101", text(details, R.id.adID));
        assertEquals(View.GONE, details.findViewById(R.id.soldRL).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.card3).getVisibility());
        assertTrue(Uri.decode(NotificationFullDetailsActivityTest.report(details, 0)).contains("Ad ID: 101\n"));
        assertTrue(NotificationFullDetailsActivityTest.sharedText(details)
                .contains("https://admin.markethub.example/link.php?pid=101"));
    }
}
