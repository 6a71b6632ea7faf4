/*
 * Robolectric tests of the wishlist screen. Ads are saved through the details screen's button, so
 * saving, listing, deleting and refreshing go through the same server calls a user triggers. The
 * tests then check the list's adapter and the "nodata" view. The stored user_id decides whose
 * wishlist loads: an unknown id leads to login, and a stopped server leads to the server-down
 * screen.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.activity.ActivitySachveliJaherat;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;
import com.veldevan.gujjubuysell.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ActivitySachveliJaheratTest extends AppTestSupport {

    private ActivitySachveliJaherat openWishlist(String userId) {
        // commit stores the id synchronously before the screen is built.
        prefs().edit().putString("user_id", userId).commit();
        return Robolectric.buildActivity(ActivitySachveliJaherat.class).setup().get();
    }

    /** The details screen's wishlist button, as the user saves an ad. */
    private void saveFromDetails(String adId) {
        FullDetailsActivity details = Robolectric.buildActivity(FullDetailsActivity.class,
                new Intent().putExtra("id", adId)).setup().get();
        // The details button with id download adds the ad to the wishlist, and the wait ends on
        // its confirmation toast.
        click(details.findViewById(R.id.download));
        waitUntil("saved", () -> "Added to wishlist".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static RecyclerView loaded(ActivitySachveliJaherat wishlist, int rows) {
        RecyclerView list = wishlist.findViewById(R.id.recyclerViewSachveli);
        // Keeps waiting until an adapter exists and holds exactly the given number of rows, so
        // both an empty list and a stale one keep waiting.
        waitUntil(rows + " saved ads", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** What the layout calls when the user pulls the list down far enough. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener sits in a private field, so it is read by reflection and called directly,
        // as a finished pull gesture would. If the library renames the field, NoSuchFieldException
        // is thrown.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void anAdSavedFromItsDetailsIsListedOpensSharesAndDeletes() {
        prefs().edit().putString("user_id", "1000000001").commit();
        // The user id is stored before saving so the ad goes into this user's wishlist.
        saveFromDetails("103");
        ActivitySachveliJaherat wishlist = openWishlist("1000000001");
        RecyclerView list = loaded(wishlist, 1);
        // Row 0 holds the only saved ad, 103.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Gir cow", ((TextView) row.findViewById(R.id.txtProductName)).getText().toString());

        click(row.findViewById(R.id.more_read));
        FullDetailsActivity details = startNext(FullDetailsActivity.class);
        // Read-more opens the details of the same ad, which the product name proves.
        waitUntil("details of the ad", () -> "Gir cow".contentEquals(((TextView) details.findViewById(R.id.product_name)).getText()));
        click(row.findViewById(R.id.share));
        Intent[] chooser = new Intent[1];
        // Share starts a chooser whose EXTRA_INTENT text carries the ad's link with pid=103.
        waitUntil("share", () -> (chooser[0] = nextStartedIntent()) != null);
        assertTrue(((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("link.php?pid=103"));

        click(row.findViewById(R.id.delete));
        // Removing the last ad shows the no-data view and empties the server's wishes.
        waitUntil("no data", () -> wishlist.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertTrue(server.wishes.isEmpty());
        assertEquals("Ad removed", ShadowToast.getTextOfLatestToast());

        click(wishlist.findViewById(R.id.backPress));
        assertTrue(wishlist.isFinishing());
    }

    @Test
    public void noDataGoesAwayWhenAnAdIsSavedAndTheListRefreshed() throws Exception {
        ActivitySachveliJaherat wishlist = openWishlist("1000000001");
        // An empty wishlist first shows the no-data view.
        waitUntil("no data", () -> wishlist.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        saveFromDetails("103");
        // The refresh reloads the list, so the newly saved ad appears and the no-data view is
        // hidden.
        pullToRefresh(wishlist.findViewById(R.id.swipeRefreshLayout));
        loaded(wishlist, 1);
        assertEquals(View.GONE, wishlist.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void unknownUserGoesToLoginAndNoServerOpensServerDown() {
        ActivitySachveliJaherat stranger = openWishlist("1000000099");
        // The unknown user 1000000099 is sent to login and the wishlist closes.
        waitUntil("login", stranger::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());

        server.stop();
        openWishlist("1000000001");
        // With the server stopped, the next started screen is expected to be the server-down one.
        startNext(ActivityServerDown.class);
    }
}
