/*
 * Drives the ad payment flow under Robolectric. It starts with the plan offer shown after an ad is
 * posted, then moves to the payment screen, which checks the billing form, creates an order, opens
 * Razorpay Checkout and records the result. Each test logs in through the shared preferences, may
 * seed earlier billing details, and starts a screen with the same intent extras the plan offer
 * sends. It then checks views, toasts, dialogs and started intents against what the test server
 * holds in its orders, invoices and products maps. Work that finishes off the main thread is
 * awaited with waitUntil before any assertion. The paid case swaps in a Checkout shadow so
 * onPaymentSuccess arrives without a real payment.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.veldevan.gujjubuysell.activity.AddAdPlanActivity;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.PaymentActivityForAddAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityForAddAdTest extends AppTestSupport {

    /**
     * Id of the ad being upgraded. It travels as the product_id_single extra, is the key looked up
     * in server.products, and is the product_id stored on a saved invoice.
     */
    private static final String AD = "106";

    /** Checkout as it answers when the buyer pays: onPaymentSuccess with the payment id. */
    @Implements(value = Checkout.class, isInAndroidSdk = false)
    public static class PaidCheckout {
        /**
         * Replaces Checkout.open for tests that apply this shadow. The result is posted to the
         * main looper rather than called directly, so it reaches the activity after open has
         * returned, as a checkout callback would. The cast needs the opening activity to implement
         * PaymentResultWithDataListener; otherwise the posted task throws ClassCastException.
         */
        @Implementation
        protected void open(Activity activity, JSONObject options) {
            new Handler(Looper.getMainLooper()).post(() ->
                    ((PaymentResultWithDataListener) activity).onPaymentSuccess("pay_T3stPaid01", new PaymentData()));
        }
    }

    /**
     * Stores the user id, mobile number and English locale in the app preferences. The paid test
     * finds the first two again as user_id and mobile_no on the saved invoice.
     */
    private static void logIn() {
        prefs().edit().putString("user_id", "1000000001").putString("mobile", "919876543210")
                .putString("locale", "en").commit();
    }

    /**
     * Seeds invoice_details the way an earlier paid order leaves it. The billing form then opens
     * with name, surname, district and taluka filled, and pay gets past the form checks.
     */
    private static void billedBefore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("invoice_details", 0).edit()
                .putString("invoice_user_firstname", "Ramesh")
                .putString("invoice_user_lastname", "Patel")
                .putString("invoice_user_jillo", "Rajkot")
                .putString("invoice_user_district", "Gondal")
                .commit();
    }

    /** The payment screen for the Silver plan (99) and the new ad, as the plan offer starts it. */
    private static PaymentActivityForAddAd openPayment() {
        // 17.82 is 18% of 99 and 116.82 is their sum; the unpaid test expects that total to reach
        // the order as 11682 paisa.
        return openPayment("99", "17.82", "116.82", "standin_secret");
    }

    /**
     * Starts the payment screen directly with every extra the plan offer passes. Price, gst and
     * total stay strings as in the real hand-off, and secret lets a test pick a value the order
     * service refuses.
     */
    private static PaymentActivityForAddAd openPayment(String price, String gst, String total, String secret) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityForAddAd.class)
                .putExtra("product_id_single", AD).putExtra("plan_id", "1").putExtra("plan_title", "Silver")
                .putExtra("price", price).putExtra("exp_day", "7").putExtra("key_id", "rzp_test_standin")
                .putExtra("secret_key", secret).putExtra("gst", gst).putExtra("total_price", total);
        // setup takes the activity through create, start and resume, so the form is already filled
        // from preferences when it is returned.
        return Robolectric.buildActivity(PaymentActivityForAddAd.class, intent).setup().get();
    }

    /**
     * Reads a TextView's text under any parent, which is needed for list rows and dialog windows
     * that are not part of the activity's content view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /**
     * Taps pay and returns the newest toast, which is how the form reports the first missing
     * field; if the tap shows no toast, an older one comes back.
     */
    private static String toastAfterPay(Activity pay) {
        click(pay.findViewById(R.id.payNowTV));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Picks an entry in the list picker of the newest dialog by matching adapter items with
     * equals. performItemClick uses the index as both position and id, and an entry that is not
     * offered fails the test instead of passing silently.
     */
    private static void pick(String item) {
        ListView list = latestDialog().findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    private static AlertDialog waitForPaymentFailed() {
        // The failure dialog appears only after the order request and checkout finish off the main
        // thread, so this waits for a showing AlertDialog before checking its title.
        waitUntil("payment result", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog failed = (AlertDialog) latestDialog();
        assertEquals("Payment Failed", ((TextView) failed.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return failed;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // RecyclerView binds rows in a later layout pass, so the holder can still be null right
        // after the adapter is set.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void planOfferShowsTheSubmittedDialogAndAChosenPlanOpensPaymentWithGst() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAdPlanActivity.class)
                .putExtra("product_id_single", AD);
        // Opening the offer shows the submitted dialog at once, before the plans arrive, so the
        // newest dialog here is that one.
        AddAdPlanActivity offer = Robolectric.buildActivity(AddAdPlanActivity.class, intent).setup().get();
        Dialog submitted = latestDialog();
        assertTrue(submitted.isShowing());
        assertEquals(offer.getString(R.string.free_add_post_sucess), text(submitted.getWindow().getDecorView(), R.id.dialogText));
        click(submitted.findViewById(R.id.okBtn));
        assertFalse(submitted.isShowing());

        RecyclerView plans = offer.findViewById(R.id.planRV);
        // The adapter is only set once the plan list has loaded from the server.
        waitUntil("plans", () -> plans.getAdapter() != null);
        assertEquals(2, plans.getAdapter().getItemCount());
        View silver = row(plans, 0).itemView;
        assertEquals("Silver", text(silver, R.id.planTitleTV));
        assertEquals("99", text(silver, R.id.planPriceTV));
        // Choosing Silver works out the tax before starting payment: 99 at 18% gives gst 17.82,
        // and the total shown, 116.82, is price plus gst.
        click(silver.findViewById(R.id.selectPlan));
        PaymentActivityForAddAd pay = startNext(PaymentActivityForAddAd.class);
        Intent extras = pay.getIntent();
        assertEquals(AD, extras.getStringExtra("product_id_single"));
        assertEquals("1", extras.getStringExtra("plan_id"));
        assertEquals("99", extras.getStringExtra("price"));
        assertEquals("17.82", extras.getStringExtra("gst"));
        assertEquals("rzp_test_standin", extras.getStringExtra("key_id"));
        assertEquals("standin_secret", extras.getStringExtra("secret_key"));
        assertEquals("116.82", text(pay, R.id.totalPriceTV));
    }

    @Test
    public void planOfferWithoutThePlansToastsAndNotNowGoesHome() {
        // With the server stopped, the plan request fails. The offer toasts, hides its progress
        // bar and leaves the submitted dialog as the way out.
        server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAdPlanActivity.class)
                .putExtra("product_id_single", AD);
        AddAdPlanActivity offer = Robolectric.buildActivity(AddAdPlanActivity.class, intent).setup().get();
        Dialog submitted = latestDialog();
        waitUntil("failure", () -> "Failed to fetch data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, offer.findViewById(R.id.englishProgress).getVisibility());
        // Not now leaves the flow entirely: the dashboard starts and the offer finishes.
        click(submitted.findViewById(R.id.notNowBtn));
        assertEquals(DashboardActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertTrue(offer.isFinishing());
    }

    @Test
    public void unpaidCheckoutOffersRetryAndCancelGoesHome() {
        logIn();
        billedBefore();
        PaymentActivityForAddAd pay = openPayment();
        // Every field except state comes from the seeded invoice_details; state reads Gujarat
        // without being stored.
        assertEquals("Ramesh", text(pay, R.id.nameET));
        assertEquals("Patel", text(pay, R.id.surnameET));
        assertEquals("Gujarat", text(pay, R.id.state));
        assertEquals("Rajkot", text(pay, R.id.jilo));
        assertEquals("Gondal", text(pay, R.id.districtBOX));

        // The price sheet shows the plan price with two decimals, so 99 becomes 99.00, and shows
        // gst and total as passed.
        click(pay.findViewById(R.id.showPriceDetails));
        BottomSheetDialog sheet = (BottomSheetDialog) latestDialog();
        assertEquals("99.00", text(sheet.getWindow().getDecorView(), R.id.totalPlanPriceTV));
        assertEquals("17.82", text(sheet.getWindow().getDecorView(), R.id.totalGSTTV));
        assertEquals("116.82", text(sheet.getWindow().getDecorView(), R.id.totalPriceTV));
        click(sheet.findViewById(R.id.planDetailsClose));
        assertFalse(sheet.isShowing());

        // Without the PaidCheckout shadow no checkout can complete. The order is still created,
        // but payment ends in the failure dialog with this toast.
        click(pay.findViewById(R.id.payNowTV));
        AlertDialog failed = waitForPaymentFailed();
        assertEquals("Payment Failed: Payment not taken: no payment service is available",
                ShadowToast.getTextOfLatestToast());
        // The order amount is in paisa: 116.82 rupees times 100 gives 11682, sent as a long with
        // currency INR.
        Map<String, Object> order = server.orders.values().iterator().next();
        assertEquals(11682L, order.get("amount"));
        assertEquals("INR", order.get("currency"));
        // Retry runs checkout again and produces a new failure dialog rather than reshowing the
        // old one.
        click(failed.getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog again = waitForPaymentFailed();
        assertNotSame(failed, again);
        // Cancel toasts, returns to the dashboard and finishes. Since no payment succeeded, no
        // invoice is saved and the ad's premium flag stays 0.
        click(again.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("Payment cancelled.", ShadowToast.getTextOfLatestToast());
        Intent home = nextStartedIntent();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(pay.isFinishing());
        assertTrue(server.invoices.isEmpty());
        assertEquals("0", server.products.get(AD).get("premium"));
    }

    /**
     * Config applies PaidCheckout and instruments the com.razorpay package, which Robolectric
     * needs before it can shadow a class outside the Android SDK.
     */
    @Test
    @Config(shadows = PaidCheckout.class, instrumentedPackages = "com.razorpay")
    public void paidCheckoutSavesTheInvoiceAndTheBillingDetailsAndShowsSuccess() {
        logIn();
        billedBefore();
        PaymentActivityForAddAd pay = openPayment();
        // Edits made on screen override the seeded values. Choosing GST yes makes business name,
        // GST number and address required.
        type(pay, R.id.nameET, "Ramesh K");
        click(pay.findViewById(R.id.gstYesRB));
        type(pay, R.id.businessET, "Patel Mobile Shop");
        type(pay, R.id.GSTNumberET, "24ABCDE1234F1Z5");
        type(pay, R.id.BusinessAddressET, "Station Road, Gondal");
        click(pay.findViewById(R.id.payNowTV));

        // The invoice is saved from the success callback off the main thread, so the test waits
        // for it to reach the server.
        waitUntil("invoice saved", () -> !server.invoices.isEmpty());
        Map<String, String> invoice = server.invoices.values().iterator().next();
        assertEquals("pay_T3stPaid01", invoice.get("tran_id"));
        assertEquals("1000000001", invoice.get("user_id"));
        assertEquals("919876543210", invoice.get("mobile_no"));
        assertEquals(AD, invoice.get("product_id"));
        assertEquals("1", invoice.get("plan_id"));
        assertEquals("116.82", invoice.get("total_amount"));
        // The invoice name is the first name and the surname joined by one space, so the edited
        // first name and the seeded surname both appear.
        assertEquals("Ramesh K Patel", invoice.get("name"));
        assertEquals("24ABCDE1234F1Z5", invoice.get("gst_no"));
        // A paid invoice also marks the ad premium: 1, against the 0 the cancelled test leaves.
        assertEquals("1", server.products.get(AD).get("premium"));

        waitUntil("success dialog", () -> latestDialog().findViewById(R.id.homeBTN) != null && latestDialog().isShowing());
        Dialog success = latestDialog();
        assertEquals(pay.getString(R.string.add_post_sucess), text(success.getWindow().getDecorView(), R.id.adSubmittedTV));
        assertEquals(pay.getString(R.string.payment_success), text(success.getWindow().getDecorView(), R.id.paymentSuccessTV));
        // After payment, the form values, business fields included, are written back to
        // invoice_details for the next order.
        SharedPreferences billing = pay.getSharedPreferences("invoice_details", 0);
        assertEquals("Ramesh K", billing.getString("invoice_user_firstname", ""));
        assertEquals("Patel Mobile Shop", billing.getString("invoice_user_businessname", ""));
        assertEquals("Station Road, Gondal", billing.getString("invoice_user_businessaddress", ""));
        click(success.findViewById(R.id.homeBTN));
        assertEquals(DashboardActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void payChecksTheBillingFormInOrder() {
        logIn();
        PaymentActivityForAddAd pay = openPayment();
        assertEquals("Please enter Name", toastAfterPay(pay));
        type(pay, R.id.nameET, "Kiran");
        assertEquals("Please enter Surname", toastAfterPay(pay));
        type(pay, R.id.surnameET, "Shah");
        assertEquals("District is mandatory", toastAfterPay(pay));

        // The taluka box (districtBOX) will not open until a district (jilo) is chosen; it toasts
        // instead.
        click(pay.findViewById(R.id.districtBOX));
        assertEquals(pay.getString(R.string.select_district_first), ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.jilo));
        pick("Rajkot");
        assertEquals("Taluko is mandatory", toastAfterPay(pay));
        click(pay.findViewById(R.id.districtBOX));
        pick("Gondal");
        assertEquals("Gondal", text(pay, R.id.districtBOX));
        // Choosing another district clears the taluka already picked, so a new one must be chosen
        // from the new district's list.
        click(pay.findViewById(R.id.jilo));
        pick("Surat");
        assertEquals("Surat", text(pay, R.id.jilo));
        assertEquals("", text(pay, R.id.districtBOX));
        click(pay.findViewById(R.id.districtBOX));
        pick("Bardoli");

        assertEquals(View.GONE, pay.findViewById(R.id.gstDetailsLayout).getVisibility());
        // GST yes shows the business section and adds its three checks, which are reported one at
        // a time.
        click(pay.findViewById(R.id.gstYesRB));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.gstDetailsLayout).getVisibility());
        assertEquals("Please enter Business Name", toastAfterPay(pay));
        type(pay, R.id.businessET, "Shah Traders");
        assertEquals("Please enter GST Number", toastAfterPay(pay));
        type(pay, R.id.GSTNumberET, "24ABCDE1234F1Z5");
        assertEquals("Please enter Business Address", toastAfterPay(pay));
        // Switching back to GST no hides the section and drops its checks. The empty address then
        // no longer blocks payment, and the flow reaches the failed checkout.
        click(pay.findViewById(R.id.gstNoRB));
        assertEquals(View.GONE, pay.findViewById(R.id.gstDetailsLayout).getVisibility());
        click(pay.findViewById(R.id.payNowTV));
        waitForPaymentFailed();
    }

    @Test
    public void orderIsForTheShownTotalToThePaisa() {
        logIn();
        billedBefore();
        // 111 at 18% gives 19.98, for a total of 130.98. The order must carry exactly 13098 paisa,
        // the shown total times 100 with nothing lost to rounding.
        PaymentActivityForAddAd pay = openPayment("111", "19.98", "130.98", "standin_secret");
        assertEquals("130.98", text(pay, R.id.totalPriceTV));
        click(pay.findViewById(R.id.payNowTV));
        waitForPaymentFailed();
        assertEquals(13098L, server.orders.values().iterator().next().get("amount"));
    }

    @Test
    public void refusedOrUnreachableOrderServiceShowsTheError() {
        logIn();
        billedBefore();
        // The order service refuses this secret. No order is stored, no checkout dialog shows, and
        // the screen toasts Order Creation Failed.
        PaymentActivityForAddAd pay = openPayment("99", "17.82", "116.82", "stale_secret");
        click(pay.findViewById(R.id.payNowTV));
        waitUntil("refused order", () -> "Order Creation Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.orders.isEmpty());

        // With the server gone, the order call itself fails. The toast starts with Error: followed
        // by the failure text, and the screen stays open for another try.
        server.stop();
        click(pay.findViewById(R.id.payNowTV));
        waitUntil("order error", () -> ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());
    }
}
