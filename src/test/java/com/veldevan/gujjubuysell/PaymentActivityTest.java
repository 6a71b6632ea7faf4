/*
 * Covers the payment screen used when a plan is bought for ads already chosen, with two ad ids in
 * one payment. openFor stores a user and starts PaymentActivity with the plan extras. billedBefore
 * seeds invoice_details, business fields included, so the form is complete. Checkout is not
 * shadowed: pay ends in the failed checkout, while the success path is driven by calling
 * onPaymentSuccess on the activity directly. The saved invoice, the premium flags and the screens
 * that follow are then checked, with waitUntil covering the asynchronous server calls.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.PaymentData;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.InvoiceActivity;
import com.veldevan.gujjubuysell.activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest extends AppTestSupport {

    /**
     * The user id decides the server's answer: 1000000001 gets its invoice saved, while the test
     * using 1999999999 expects a refusal. price goes in as a double, unlike the string on the
     * add-ad screen. total_price 233.64 is two ads at 99 plus 18% GST, that is 198 plus 35.64.
     */
    private static PaymentActivity openFor(String userId) {
        prefs().edit().putString("user_id", userId).putString("mobile", "919876543210").commit();
        // The ids are listed 102 before 101, and the saved invoice keeps that order as 102,101.
        Intent intent = new Intent()
                .putExtra("plan_id", "1")
                .putExtra("plan_title", "Silver")
                .putExtra("price", 99.0)
                .putExtra("exp_day", "7")
                .putExtra("key_id", "rzp_test_standin")
                .putExtra("secret_key", "standin_secret")
                .putExtra("total_price", "233.64")
                .putStringArrayListExtra("product_id", new ArrayList<>(Arrays.asList("102", "101")));
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    /**
     * Unlike the add-ad test, business name, GST number and address are seeded too, so choosing
     * GST yes still leaves a complete form.
     */
    private static void billedBefore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("invoice_details", Context.MODE_PRIVATE).edit()
                .putString("invoice_user_firstname", "Ramesh")
                .putString("invoice_user_lastname", "Patel")
                .putString("invoice_user_jillo", "Rajkot")
                .putString("invoice_user_district", "Gondal")
                .putString("invoice_user_businessname", "Patel Mobile Shop")
                .putString("invoice_user_gstnumber", "24ABCDE1234F1Z5")
                .putString("invoice_user_businessaddress", "Station Road, Gondal")
                .commit();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * If the tap shows no toast, an earlier toast is returned.
     */
    private static String toastAfterPay(PaymentActivity pay) {
        click(pay.findViewById(R.id.payNowTV));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Takes the picker dialog explicitly and fails the test when the entry is not offered; the
     * index serves as both position and id in the click.
     */
    private static void pick(Dialog picker, String item) {
        ListView list = picker.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    /**
     * Unlike the add-ad version, this one does not check the dialog title.
     */
    private static AlertDialog waitForPaymentFailed() {
        waitUntil("payment result", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) latestDialog();
    }

    @Test
    public void payCreatesAnOrderAndTheUnpaidCheckoutOffersRetryOrCancel() {
        billedBefore();
        PaymentActivity pay = openFor("1000000001");
        assertEquals("Ramesh", text(pay, R.id.nameET));
        assertEquals("Patel", text(pay, R.id.surnameET));
        assertEquals("Gujarat", text(pay, R.id.state));
        assertEquals("Rajkot", text(pay, R.id.jilo));
        assertEquals("Gondal", text(pay, R.id.districtBOX));
        assertEquals("233.64", text(pay, R.id.totalPriceTV));
        assertEquals(View.GONE, pay.findViewById(R.id.gstDetailsLayout).getVisibility());
        // GST yes reveals the business fields already filled from invoice_details.
        click(pay.findViewById(R.id.gstYesRB));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.gstDetailsLayout).getVisibility());
        assertEquals("24ABCDE1234F1Z5", text(pay, R.id.GSTNumberET));

        click(pay.findViewById(R.id.payNowTV));
        AlertDialog failed = waitForPaymentFailed();
        assertEquals("Payment Failed: Payment not taken: no payment service is available",
                ShadowToast.getTextOfLatestToast());
        // Retry opens a fresh failure dialog, whose negative button is labelled Cancel.
        click(failed.getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog again = waitForPaymentFailed();
        assertNotEquals(failed, again);
        assertEquals("Cancel", again.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(again.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("Payment cancelled.", ShadowToast.getTextOfLatestToast());
        Intent home = nextStartedIntent();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        // Home starts with CLEAR_TOP, so any screens above an existing dashboard are closed rather
        // than a second dashboard being stacked.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payChecksTheBillingFormInOrder() {
        // With nothing seeded, the checks run in the same order as on the add-ad screen, and the
        // GST branch needs all three business fields before pay proceeds.
        PaymentActivity pay = openFor("1000000001");
        assertEquals("Please enter Name", toastAfterPay(pay));
        ((EditText) pay.findViewById(R.id.nameET)).setText("Ramesh");
        assertEquals("Please enter Surname", toastAfterPay(pay));
        ((EditText) pay.findViewById(R.id.surnameET)).setText("Patel");
        assertEquals("District is mandatory", toastAfterPay(pay));

        click(pay.findViewById(R.id.districtBOX));
        assertEquals("Please select a district first", ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.jilo));
        pick(latestDialog(), "Rajkot");
        assertEquals("Rajkot", text(pay, R.id.jilo));
        assertEquals("Taluko is mandatory", toastAfterPay(pay));
        click(pay.findViewById(R.id.districtBOX));
        pick(latestDialog(), "Gondal");
        assertEquals("Gondal", text(pay, R.id.districtBOX));
        // A new district clears the chosen taluka.
        click(pay.findViewById(R.id.jilo));
        pick(latestDialog(), "Surat");
        assertEquals("", text(pay, R.id.districtBOX));
        click(pay.findViewById(R.id.districtBOX));
        pick(latestDialog(), "Bardoli");

        click(pay.findViewById(R.id.gstYesRB));
        assertEquals("Please enter Business Name", toastAfterPay(pay));
        ((EditText) pay.findViewById(R.id.businessET)).setText("Shah Traders");
        assertEquals("Please enter GST Number", toastAfterPay(pay));
        ((EditText) pay.findViewById(R.id.GSTNumberET)).setText("24ABCDE1234F1Z5");
        assertEquals("Please enter Business Address", toastAfterPay(pay));
        ((EditText) pay.findViewById(R.id.BusinessAddressET)).setText("Main Bazar");
        click(pay.findViewById(R.id.payNowTV));
        waitForPaymentFailed();
    }

    @Test
    public void paidCheckoutSavesTheInvoiceAndTheSuccessDialogLeadsToTheInvoices() {
        billedBefore();
        PaymentActivity pay = openFor("1000000001");
        // Calling onPaymentSuccess directly plays the role of a completed checkout; the invoice
        // then goes to the server asynchronously.
        pay.onPaymentSuccess("pay_standin_1", new PaymentData());
        waitUntil("invoice saved", () -> !server.invoices.isEmpty());
        Map<String, String> invoice = server.invoices.values().iterator().next();
        assertEquals("1000000001", invoice.get("user_id"));
        assertEquals("919876543210", invoice.get("mobile_no"));
        assertEquals("pay_standin_1", invoice.get("tran_id"));
        // product_id joins the ad ids with commas in the order given, and plan_price is the double
        // price as text, 99.0.
        assertEquals("102,101", invoice.get("product_id"));
        assertEquals("233.64", invoice.get("total_amount"));
        assertEquals("99.0", invoice.get("plan_price"));
        assertEquals("Ramesh Patel", invoice.get("name"));
        // One payment makes both ads premium.
        assertEquals("1", server.products.get("101").get("premium"));
        assertEquals("1", server.products.get("102").get("premium"));

        waitUntil("success dialog", () -> latestDialog().findViewById(R.id.invoiceBTN) != null
                && latestDialog().isShowing());
        // The invoice button finishes the payment screen and opens the invoice list, whose first
        // row shows the number the server assigned.
        click(latestDialog().findViewById(R.id.invoiceBTN));
        assertTrue(pay.isFinishing());
        InvoiceActivity invoices = startNext(InvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.recyclerView);
        waitUntil("invoice row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Invoice No: " + invoice.get("invoice_no"),
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.invoiceNo));
    }

    @Test
    public void unsavedInvoiceToastsAndUnreachableServerStopsOrderAndInvoice() {
        billedBefore();
        // For this user the invoice is not saved, and the screen toasts a generic error instead of
        // showing success.
        PaymentActivity pay = openFor("1999999999");
        pay.onPaymentSuccess("pay_standin_2", new PaymentData());
        waitUntil("refusal", () -> "Something went wrong. Try again later.".equals(ShadowToast.getTextOfLatestToast()));

        // With the server down, both the order request on pay and the invoice save after a payment
        // fail. The order failure toasts Error:, and the failed invoice save opens
        // ActivityServerDown.
        server.stop();
        click(pay.findViewById(R.id.payNowTV));
        waitUntil("order error", () -> ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        pay.onPaymentSuccess("pay_standin_3", new PaymentData());
        startNext(ActivityServerDown.class);
    }
}
