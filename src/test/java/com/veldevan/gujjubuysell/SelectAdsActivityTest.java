/*
 * Drives SelectAdsActivity under Robolectric against the test server. It checks which of a user's
 * ads can be picked for a paid plan, how the price with GST adds up, what is handed to
 * PaymentActivity, and where the screen goes when the ad list fails. Each test opens the screen
 * through openFor, waits for the list with loadedAds, and reaches rows through row. The server,
 * prefs(), click and the waiting helpers are inherited from AppTestSupport.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.LoginActivity;
import com.veldevan.gujjubuysell.activity.PaymentActivity;
import com.veldevan.gujjubuysell.activity.SelectAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectAdsActivityTest extends AppTestSupport {

    private static SelectAdsActivity openFor(String userId) {
        // commit() writes synchronously, so the user id and mobile are stored before setup() lets
        // the activity read them.
        prefs().edit().putString("user_id", userId).putString("mobile", "919876543210").commit();
        // The extras describe the chosen plan; the first test checks that each of them reaches the
        // payment intent with the same value.
        Intent intent = new Intent()
                .putExtra("plan_id", "1")
                .putExtra("plan_title", "Silver")
                .putExtra("price", "99")
                .putExtra("exp_day", "7")
                .putExtra("key_id", "rzp_test_standin")
                .putExtra("secret_key", "standin_secret");
        return Robolectric.buildActivity(SelectAdsActivity.class, intent).setup().get();
    }

    private static RecyclerView loadedAds(SelectAdsActivity select) {
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // An attached adapter is taken as the sign that the user's ads have arrived from the
        // server.
        waitUntil("ads", () -> list.getAdapter() != null);
        return list;
    }

    /** Ramesh's ads come newest first: 107 rejected, 106 checking, 105 sold, 102 and 101 accepted. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only has view holders for laid-out positions, so the row is scrolled into
        // view and the test waits for the layout pass before asking for its holder.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox box(View row) {
        return row.findViewById(R.id.adCheckBox);
    }

    private static String total(SelectAdsActivity select) {
        return ((TextView) select.findViewById(R.id.totalPriceTV)).getText().toString();
    }

    @Test
    public void onlyAcceptedAdsTickAndTheTotalWithGstGoesToPayment() {
        SelectAdsActivity select = openFor("1000000001");
        RecyclerView list = loadedAds(select);
        // The seeded data holds five ads for this user. Rows 0 to 2 are not accepted, so their box
        // must be hidden and the whole row disabled.
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View other = row(list, i);
            assertEquals(View.INVISIBLE, box(other).getVisibility());
            assertFalse(other.isEnabled());
        }
        // With nothing ticked, submit only shows this toast and starts no screen.
        click(select.findViewById(R.id.submitButton));
        assertEquals("Please select at least one ad", ShadowToast.getTextOfLatestToast());

        View hero = row(list, 3);
        assertEquals("Hero Splendor 2019", ((TextView) hero.findViewById(R.id.txtProductName)).getText().toString());
        assertEquals("Accepted", ((TextView) hero.findViewById(R.id.statusTxt)).getText().toString());
        // One accepted ad at the plan price of 99 plus 18% GST: 99 + 17.82 = 116.82.
        click(box(hero));
        assertEquals("116.82", total(select));
        // Clicking the row rather than its box also ticks the ad. Two ads give 198.00 + 35.64 GST
        // = 233.64, which the price sheet then shows split into its parts.
        click(row(list, 4));
        assertEquals("233.64", total(select));
        click(select.findViewById(R.id.showPriceDetails));
        BottomSheetDialog sheet = (BottomSheetDialog) latestDialog();
        assertEquals("198.00", ((TextView) sheet.findViewById(R.id.totalPlanPriceTV)).getText().toString());
        assertEquals("35.64", ((TextView) sheet.findViewById(R.id.totalGSTTV)).getText().toString());
        assertEquals("233.64", ((TextView) sheet.findViewById(R.id.totalPriceTV)).getText().toString());
        click(sheet.findViewById(R.id.planDetailsClose));
        assertFalse(sheet.isShowing());

        click(select.findViewById(R.id.submitButton));
        // The payment intent carries the total as text and the ids of rows 3 and 4, in that order.
        // It also carries the plan price, read back as a double although it came in as the string
        // extra "99".
        Intent pay = nextStartedIntent();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("233.64", pay.getStringExtra("total_price"));
        assertEquals(Arrays.asList("102", "101"), pay.getStringArrayListExtra("product_id"));
        assertEquals(99.0, pay.getDoubleExtra("price", 0), 0);
        assertEquals("1", pay.getStringExtra("plan_id"));
        assertEquals("Silver", pay.getStringExtra("plan_title"));
        assertEquals("7", pay.getStringExtra("exp_day"));
        assertEquals("rzp_test_standin", pay.getStringExtra("key_id"));
        assertEquals("standin_secret", pay.getStringExtra("secret_key"));
    }

    @Test
    public void anAdTickedByItsRowStaysTickedOnRebindAndUntickingCountsItOut() {
        SelectAdsActivity select = openFor("1000000001");
        RecyclerView list = loadedAds(select);
        // Ticks ad 101 by its row, then forces position 4 to be bound again.
        click(row(list, 4));
        assertEquals("116.82", total(select));

        list.getAdapter().notifyItemChanged(4);
        // notifyItemChanged only schedules the rebind; waiting until no adapter updates are
        // pending makes row() read the rebound holder. The box must still be checked, so the tick
        // has to be kept apart from the recycled view.
        waitUntil("rebind", () -> !list.hasPendingAdapterUpdates());
        View rebound = row(list, 4);
        assertTrue(box(rebound).isChecked());
        // Unticking the only ticked ad brings the total back to 0.00.
        click(rebound);
        assertFalse(box(rebound).isChecked());
        assertEquals("0.00", total(select));
    }

    @Test
    public void adListFailuresLeadToLoginNoDataOrServerDown() {
        // This user id has no account on the server; the screen is expected to finish and open
        // login.
        SelectAdsActivity stranger = openFor("1999999999");
        waitUntil("login", () -> stranger.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());

        // Removing every product of user 1000000002 leaves a known user with an empty list. That
        // shows the no-data view, whose button leads to the dashboard.
        server.products.values().removeIf(p -> "1000000002".equals(p.get("user_id")));
        SelectAdsActivity none = openFor("1000000002");
        waitUntil("no data", () -> none.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        click(none.findViewById(R.id.sendAd));
        assertEquals(DashboardActivity.class.getName(), nextStartedIntent().getComponent().getClassName());

        // With the server stopped the ad request fails, and the screen must move to
        // ActivityServerDown.
        server.stop();
        openFor("1000000001");
        assertEquals(ActivityServerDown.class.getName(), nextScreen());
    }

    private static String nextScreen() {
        // waitUntil calls nextStartedIntent until it returns an intent, because the screen only
        // starts after the request fails. The one-element array lets the lambda hand that intent
        // out, since a lambda cannot assign to a local variable.
        Intent[] started = new Intent[1];
        waitUntil("next screen", () -> (started[0] = nextStartedIntent()) != null);
        return started[0].getComponent().getClassName();
    }
}
