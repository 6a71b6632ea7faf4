/*
 * Robolectric tests of ActivityMoklelJaherat, the list of ads posted by the user whose id is
 * stored in preferences. Each test opens the list, waits for an exact row count and then acts on
 * rows: status texts, delete, sold, share, plan, back, no-data and refresh. Results are checked
 * against server.products and the preferences. row is package-visible because
 * ActivityEditProductTest uses it to reach a row's Edit button.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.activity.ActivityMoklelJaherat;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.LoginActivity;
import com.veldevan.gujjubuysell.activity.PlanActivity;

import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityMoklelJaheratTest extends AppTestSupport {

    private ActivityMoklelJaherat openMyAds(String userId) {
        // commit writes synchronously, so setup reads this user and a remaining limit of "3".
        prefs().edit().putString("user_id", userId).putString("remaining_limit", "3").commit();
        return Robolectric.buildActivity(ActivityMoklelJaherat.class).setup().get();
    }

    private static RecyclerView loaded(ActivityMoklelJaherat myAds, int rows) {
        RecyclerView list = myAds.findViewById(R.id.recyclerView);
        // Waiting for an exact count, not just for an adapter, lets callers wait out the reload
        // after a delete.
        waitUntil(rows + " ads", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Each check advances the clock by 20 ms so posted layout work can run, until the row at
        // that position has a holder.
        waitUntil("row " + position, () -> {
            advance(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirm(View button) {
        click(button);
        // Delete and sold both ask for confirmation first, and the positive button confirms.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void myAdsShowTheirStatusAndDeleteSoldShareAndPlanWork() {
        ActivityMoklelJaherat myAds = openMyAds("1000000001");
        // User 1000000001 has 5 ads. A sold ad hides its button row, and the premium ad in row 4
        // shows its plan end date.
        RecyclerView list = loaded(myAds, 5);
        assertEquals("Photos are missing", text(row(list, 0), R.id.statusTxt));
        assertEquals("Checking", text(row(list, 1), R.id.statusTxt));
        assertEquals("Sold Out", text(row(list, 2), R.id.statusTxt));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.buttonsRL).getVisibility());
        View premium = row(list, 4);
        assertEquals("Accepted", text(premium, R.id.statusTxt));
        assertEquals(View.VISIBLE, premium.findViewById(R.id.planExpireLL).getVisibility());
        assertEquals("31-12-2026", text(premium, R.id.expireDateTxt));

        click(premium.findViewById(R.id.buyPremiumTV));
        assertEquals(PlanActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        click(row(list, 0).findViewById(R.id.share));
        Intent[] chooser = new Intent[1];
        waitUntil("share", () -> (chooser[0] = nextStartedIntent()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The shared text carries the ad's link with its id, 107 for row 0.
        assertTrue(((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("link.php?pid=107"));

        confirm(row(list, 0).findViewById(R.id.delete));
        loaded(myAds, 4);
        assertNull(server.products.get("107"));
        // Deleting an ad raises the stored remaining limit from "3" to "4".
        assertEquals("4", prefs().getString("remaining_limit", ""));
        assertEquals("Ad removed", ShadowToast.getTextOfLatestToast());

        RecyclerView.Adapter<?> before = list.getAdapter();
        confirm(row(list, 2).findViewById(R.id.soldTV));
        // Marking an ad sold reloads the list with a new adapter, so the test waits for a
        // different instance. After the delete, row 2 is ad 102, whose status becomes "9" and
        // shows as Sold Out.
        waitUntil("reload", () -> list.getAdapter() != before);
        assertEquals("9", server.products.get("102").get("status"));
        assertEquals("Sold Out", text(row(list, 2), R.id.statusTxt));

        click(myAds.findViewById(R.id.backPress));
        assertEquals(DashboardActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertTrue(myAds.isFinishing());
    }

    /** Another device of the same user posts an ad through the app's API. */
    private void postElsewhere(String userId) throws Exception {
        // The ad goes through the same Retrofit interface, with text parts and the last four parts
        // null. The open list only learns of it by refreshing.
        APIClient.getClient().create(APIInterface.class).add_product(part(userId), part("અન્ય લે-વેચ"),
                part("Seller"), part("Gir cow"), part("Second calf."), part("ગુજરાત"), part("સુરત"), part("બારડોલી"),
                part("Bardoli"), part("60000"), part("Main Bazar"), part("394601"), null, null, null, null).execute();
    }

    private static RequestBody part(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    @Test
    public void noDataShowsAfterTheLastAdIsDeletedAndGoesWhenAnAdComesBack() throws Exception {
        ActivityMoklelJaherat myAds = openMyAds("1000000002");
        RecyclerView list = loaded(myAds, 2);
        confirm(row(list, 0).findViewById(R.id.delete));
        loaded(myAds, 1);
        confirm(row(list, 0).findViewById(R.id.delete));
        waitUntil("no data", () -> myAds.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        // When the last ad goes, the adapter is removed and no-data is shown.
        assertNull(list.getAdapter());

        postElsewhere("1000000002");
        // A pull to refresh reloads the list and hides no-data again.
        ActivitySachveliJaheratTest.pullToRefresh(myAds.findViewById(R.id.swipeRefreshLayout));
        loaded(myAds, 1);
        assertEquals(View.GONE, myAds.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void unknownUserGoesToLogin() {
        ActivityMoklelJaherat myAds = openMyAds("1000000099");
        // An id the server does not know finishes the screen and opens LoginActivity.
        waitUntil("login", myAds::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void unreachableServerOpensServerDown() {
        server.stop();
        ActivityMoklelJaherat myAds = openMyAds("1000000001");
        startNext(ActivityServerDown.class);
        // Unlike the unknown user case, the list stays open when ActivityServerDown starts.
        assertFalse(myAds.isFinishing());
    }
}
