/*
 * Robolectric tests of ActivityAllCategory's grid and of ActivityItemList, which lists the ads of
 * the category passed as the "cat" extra. open starts the list and waits for the first page's
 * dialog to close. Each test then drives filters, search, scrolling or taps and checks the rows,
 * the no-data view and the started intents. Tests that need many ads restart the test server from
 * a copy of its data file with jobs ads added, and point APIClient at the new address through its
 * base URL property.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldevan.gujjubuysell.activity.ActivityAllCategory;
import com.veldevan.gujjubuysell.activity.ActivityItemList;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.FullDetailsActivity;
import com.veldevan.gujjubuysell.utils.AdClickCounter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityItemListTest extends AppTestSupport {

    /**
     * These are sent as the "cat" extra and must match the category values in the server data
     * exactly.
     */
    private static final String MOBILE = "મોબાઈલ લે-વેચ";
    private static final String JOBS = "ચોપડા લે-વેચ";

    /**
     * AdClickCounter.clickCount is static, so without this reset, taps from an earlier test would
     * shift the point where the interstitial count is reached.
     */
    @Before
    public void freshCounter() {
        AdClickCounter.reset();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling does not bind rows without a layout pass, so the list is measured and laid out
        // at a fixed 1080x1920 before the holder is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private ActivityItemList open(String category) {
        Intent intent = new Intent().putExtra("cat", category);
        ActivityItemList screen = Robolectric.buildActivity(ActivityItemList.class, intent).setup().get();
        waitUntil("first page", () -> !latestDialog().isShowing());
        return screen;
    }

    private static RecyclerView list(ActivityItemList screen) {
        return screen.findViewById(R.id.rec_item_list);
    }

    private static void pick(String gujarati) {
        ListView choices = latestDialog().findViewById(R.id.listView);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Each choice holds the name, a newline and more text. Matching the name plus "\n"
            // picks that exact name rather than a longer one that starts the same way.
            if (((String) choices.getAdapter().getItem(i)).startsWith(gujarati + "\n")) {
                // Passing the item's view, position and id runs the list's item click listener as
                // a tap would.
                choices.performItemClick(choices.getAdapter().getView(i, null, choices), i, i);
                return;
            }
        }
        throw new AssertionError("no choice " + gujarati);
    }

    private static void waitForReload() {
        waitUntil("reload", () -> !latestDialog().isShowing());
    }

    @Test
    public void allCategoriesShowsTheGridAndATapOpensThatCategory() {
        ActivityAllCategory all = Robolectric.buildActivity(ActivityAllCategory.class).setup().get();
        RecyclerView grid = all.findViewById(R.id.allcategoryRecy);
        waitUntil("categories", () -> grid.getAdapter() != null);
        // The grid has 8 categories. A tap passes the Gujarati category name as cat, while the
        // next screen's header shows the English name.
        assertEquals(8, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = row(grid, 1);
        assertEquals("Bike Buy-Sell", text(second.itemView, R.id.textView));
        click(second.itemView);
        ActivityItemList list = startNext(ActivityItemList.class);
        assertEquals("બાઈક લે-વેચ", list.getIntent().getStringExtra("cat"));
        assertEquals("Bike Buy-Sell", text(list.getWindow().getDecorView(), R.id.catName));
    }

    @Test
    public void allCategoriesWithTheServerDownOpensTheServerDownScreen() {
        server.stop();
        Robolectric.buildActivity(ActivityAllCategory.class).setup();
        startNext(ActivityServerDown.class);
    }

    @Test
    public void categoryListShowsItsLiveAdsAndEveryTapOpensTheDetails() {
        // adCounter "2" makes the second tap below reach the interstitial count. The preferences
        // are set before open, so the first load reads them.
        prefs().edit().putString("adCounter", "2").putString("viewCountShow", "1").commit();
        ActivityItemList screen = open(MOBILE);
        RecyclerView list = list(screen);
        // the expired wanted-ad of the category is left out
        assertEquals(1, list.getAdapter().getItemCount());
        View ad = row(list, 0).itemView;
        assertEquals("Redmi Note 12, 128 GB", text(ad, R.id.txt_name));
        assertEquals("9,500", text(ad, R.id.price_text_view));
        assertEquals("ગોંડલ, રાજકોટ", text(ad, R.id.state_text_view));
        assertEquals("12", text(ad, R.id.productViewTV));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.premiumView).getVisibility());
        // the second tap reaches the interstitial count; with no ad filled the details open at once
        for (int tap = 1; tap <= 2; tap++) {
            click(ad.findViewById(R.id.listLL));
            Intent details = nextStartedIntent();
            assertEquals(FullDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals("101", details.getStringExtra("id"));
        }
        // After two taps with adCounter at 2, the count is back to 0, so reaching the count resets
        // it.
        assertEquals(0, AdClickCounter.clickCount);
    }

    /** Restarts the stand-in with these ads added to the jobs category. */
    private void restartWithJobs(String... names) throws Exception {
        server.stop();
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray products = data.getAsJsonArray("products");
        // Products index 2 is the template. Each copy gets an id from 201 upward, the jobs
        // category and the given name, and keeps the template's other fields.
        JsonObject template = products.get(2).getAsJsonObject();
        for (int i = 0; i < names.length; i++) {
            JsonObject job = template.deepCopy();
            job.addProperty("id", String.valueOf(201 + i));
            job.addProperty("category", JOBS);
            job.addProperty("p_name", names[i]);
            products.add(job);
        }
        Path many = Files.createTempFile("data", ".json");
        Files.write(many, data.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take a free port. APIClient.getClient rebuilds its Retrofit when
        // the property no longer matches its current base URL.
        server = new stubserver.StubServer(0, many).start();
        System.setProperty(com.veldevan.gujjubuysell.retrofit.APIClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    private static String[] numbered(String name, int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            // Numbering starts at 1: numbered("Driver job", 3) gives "Driver job 1", "Driver job
            // 2" and "Driver job 3".
            names[i] = name + " " + (i + 1);
        }
        return names;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        restartWithJobs(numbered("Driver job", 12));

        ActivityItemList screen = open(JOBS);
        RecyclerView list = list(screen);
        // A page holds 10 ads. With 12 jobs the first page shows 10, and binding row 9, the last
        // one, asks for page two with the other 2.
        assertEquals(10, list.getAdapter().getItemCount());
        row(list, 9);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 12);
        // The first added job comes last in the listing.
        assertEquals("Driver job 1", text(row(list, 11).itemView, R.id.txt_name));
    }

    @Test
    public void aLaterPageThatComesBackEmptyKeepsTheListAndIsAskedForAgain() throws Exception {
        restartWithJobs(numbered("Driver job", 12));
        ActivityItemList screen = open(JOBS);
        RecyclerView list = list(screen);
        List<Map<String, String>> live = new ArrayList<>();
        // Live ads have status "1". Setting them to "9" makes page two come back empty while the
        // list already holds page one.
        server.products.values().stream().filter(ad -> "1".equals(ad.get("status"))).forEach(live::add);
        live.forEach(ad -> ad.put("status", "9"));
        row(list, 9);
        // The progress bar going away marks the answer to page two. The list stays visible with
        // its 10 rows, and no-data stays hidden.
        waitUntil("page 2 answered", () -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());

        live.forEach(ad -> ad.put("status", "1"));
        // Scrolling to the top and back binds row 9 anew, which asks for page two again. With the
        // ads live again, the count reaches 12.
        row(list, 0);
        row(list, 9);
        waitUntil("page 2 again", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void districtAndTalukaFiltersNarrowTheListAndClearResetsThem() {
        ActivityItemList screen = open(MOBILE);
        RecyclerView list = list(screen);
        TextView jillo = screen.findViewById(R.id.jillo);
        TextView taluka = screen.findViewById(R.id.district);
        View clear = screen.findViewById(R.id.clearFilter);
        View noData = screen.findViewById(R.id.nodata);
        assertEquals(View.GONE, clear.getVisibility());

        click(taluka);
        // The taluka picker refuses to open until a district is chosen.
        assertEquals(screen.getString(R.string.select_district_first), ShadowToast.getTextOfLatestToast());

        click(jillo);
        pick("રાજકોટ");
        waitForReload();
        // The button shows the chosen district in English, and the clear button appears once any
        // filter is set.
        assertEquals("Rajkot", jillo.getText().toString());
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        click(taluka);
        pick("ધોરાજી");
        waitForReload();
        assertEquals("Dhoraji", taluka.getText().toString());
        // This taluka has no ads in the category, so the list is hidden and no-data is shown.
        // Picking the taluka of the one ad brings the list back.
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        click(taluka);
        pick("ગોંડલ");
        waitForReload();
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        click(jillo);
        pick("સુરત");
        waitForReload();
        // A new district resets the taluka label to "Taluka". That district has no ads here.
        assertEquals("Taluka", taluka.getText().toString());
        assertEquals(View.VISIBLE, noData.getVisibility());

        click(clear);
        waitForReload();
        // Clear resets the district label, hides itself and reloads the unfiltered list of 1 ad.
        assertEquals("District", jillo.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void searchNeedsTextAndShowsNoDataWhenNothingMatches() {
        ActivityItemList screen = open(MOBILE);
        RecyclerView list = list(screen);
        TextView search = screen.findViewById(R.id.searchAd);
        View button = screen.findViewById(R.id.searchBTN);
        View noData = screen.findViewById(R.id.nodata);

        // The reset ensures the toast checked below comes from this click and not from an earlier
        // one.
        ShadowToast.reset();
        click(button);
        assertEquals(screen.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());

        search.setText("iphone");
        click(button);
        waitForReload();
        assertEquals(View.VISIBLE, noData.getVisibility());
        // A search with no match shows the no-data text and the clear button, the same as a filter
        // does.
        assertEquals(screen.getString(R.string.no_data_available), ((TextView) noData).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clearFilter).getVisibility());

        search.setText("redmi");
        click(button);
        waitForReload();
        assertEquals(View.GONE, noData.getVisibility());
        // "redmi" finds "Redmi Note 12", so the match ignores letter case.
        assertEquals("Redmi Note 12, 128 GB", text(row(list, 0).itemView, R.id.txt_name));
    }

    @Test
    public void anEmptySearchAfterASearchKeepsThatSearchForTheNextPage() throws Exception {
        // Indexes 0 to 10 stay "5G phone 1" to "5G phone 11", and indexes 11 to 15 become "Driver
        // job 11" to "Driver job 15": 11 phones and 5 other ads.
        String[] names = numbered("5G phone", 16);
        for (int i = 11; i < 16; i++) {
            names[i] = "Driver job " + i;
        }
        restartWithJobs(names);
        ActivityItemList screen = open(JOBS);
        RecyclerView list = list(screen);
        TextView search = screen.findViewById(R.id.searchAd);
        search.setText("5G");
        click(screen.findViewById(R.id.searchBTN));
        waitForReload();
        // All 11 phones match "5G", so the first page holds 10 of them.
        assertEquals(10, list.getAdapter().getItemCount());

        search.setText("");
        click(screen.findViewById(R.id.searchBTN));
        // The empty search is refused, and the earlier term stays in force. Page two adds only the
        // one remaining phone, making 11, and none of the driver jobs.
        assertEquals(screen.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        row(list, 9);
        waitUntil("second page", () -> list.getAdapter().getItemCount() != 10);
        assertEquals(11, list.getAdapter().getItemCount());
        // As in the paging test, the first added ad comes last.
        assertEquals("5G phone 1", text(row(list, 10).itemView, R.id.txt_name));
    }

    @Test
    public void categoryListWithTheServerDownOpensTheServerDownScreen() {
        server.stop();
        // If the first load fails to reach the server, ActivityServerDown opens.
        Robolectric.buildActivity(ActivityItemList.class, new Intent().putExtra("cat", MOBILE)).setup();
        startNext(ActivityServerDown.class);
    }
}
