/*
 * Checks the sold-ads screen against the test server: that it lists sold ads, and that an ad
 * marked sold from the my-ads screen shows up after a pull to refresh. It also checks how the
 * screen handles an empty sold list and a stopped server. Rows and the refresh gesture come from
 * helpers in the other screens' tests. loaded waits for an exact row count, because the list fills
 * only once the server's reply arrives.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldevan.gujjubuysell.activity.ActivityMoklelJaherat;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.SoldOutActivity;
import com.veldevan.gujjubuysell.retrofit.APIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class SoldOutActivityTest extends AppTestSupport {

    private static RecyclerView loaded(SoldOutActivity soldOut, int rows) {
        RecyclerView list = soldOut.findViewById(R.id.soldOutRV);
        waitUntil(rows + " sold ads", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        View row = ActivityMoklelJaheratTest.row(list, position);
        return ((TextView) row.findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void soldAdsAreListedAndAnAdMarkedSoldShowsAfterRefresh() throws Exception {
        prefs().edit().putString("user_id", "1000000001").commit();
        SoldOutActivity soldOut = Robolectric.buildActivity(SoldOutActivity.class).setup().get();
        // In the seeded data only one ad is sold at first.
        RecyclerView list = loaded(soldOut, 1);
        assertEquals("Teak wood sofa set", name(list, 0));

        ActivityMoklelJaherat myAds = Robolectric.buildActivity(ActivityMoklelJaherat.class).setup().get();
        RecyclerView mine = myAds.findViewById(R.id.recyclerView);
        waitUntil("my ads", () -> mine.getAdapter() != null);
        // Row 3 of this user's ads is ad 102; tapping its sold label asks for confirmation first.
        click(ActivityMoklelJaheratTest.row(mine, 3).findViewById(R.id.soldTV));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Status "9" is the sold mark the server's soldout route writes, so the refresh below only
        // runs once the server has stored it.
        waitUntil("sold", () -> "9".equals(server.products.get("102").get("status")));

        // After refresh there are two sold rows. The server lists them by id, highest first, so ad
        // 102 comes second.
        ActivitySachveliJaheratTest.pullToRefresh(soldOut.findViewById(R.id.swipeRefreshLayout));
        loaded(soldOut, 2);
        assertEquals("Hero Splendor 2019", name(list, 1));
    }

    @Test
    public void noSoldAdsShowsTheServersMessageAndNoServerOpensServerDown() throws Exception {
        // Restarts the server on a copy of the data in which every ad has status "1", so no ad is
        // sold.
        server.stop();
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement ad : data.getAsJsonArray("products")) {
            ad.getAsJsonObject().addProperty("status", "1");
        }
        Path noneSold = Files.createTempFile("data", ".json");
        Files.write(noneSold, data.toString().getBytes(StandardCharsets.UTF_8));
        server = new stubserver.StubServer(0, noneSold).start();
        // The base URL has to point at the new server before the activity is built, since the
        // first one is stopped.
        System.setProperty(APIClient.BASE_URL_PROPERTY, server.baseUrl());
        SoldOutActivity soldOut = Robolectric.buildActivity(SoldOutActivity.class).setup().get();
        // For an empty sold list the server answers status 0 with "No data found". The screen
        // shows that text as a toast and keeps an empty adapter.
        waitUntil("message", () -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, soldOut.<RecyclerView>findViewById(R.id.soldOutRV).getAdapter().getItemCount());

        // With the server stopped again, a refresh makes the request fail, which must open
        // ActivityServerDown.
        server.stop();
        ActivitySachveliJaheratTest.pullToRefresh(soldOut.findViewById(R.id.swipeRefreshLayout));
        startNext(ActivityServerDown.class);
    }
}
