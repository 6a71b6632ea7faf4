/*
 * Robolectric tests for the invoice list, run against the shared test server. The screen loads the
 * signed-in user's invoices and shows an empty-state text when there are none. A pull reloads the
 * list, and tapping a row opens that invoice's file as a view intent. An invoice is created by
 * calling the same API the payment flow uses. The refresh is then fired by invoking the layout's
 * listener directly, and a stopped server sends the screen to server-down.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.InvoiceActivity;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest extends AppTestSupport {

    private static InvoiceActivity openInvoices() {
        // Signs in as the user the invoice below is filed for, so the refresh finds it.
        prefs().edit().putString("user_id", "1000000001").putString("mobile", "919876543210").commit();
        return Robolectric.buildActivity(InvoiceActivity.class).setup().get();
    }

    private static RequestBody part(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /** What the payment screen sends once a payment is taken. */
    private static void paidForAd101() throws Exception {
        // execute blocks until the server answers, so the invoice exists before the pull.
        APIClient.getClient().create(APIInterface.class).add_invoice(part("1000000001"), part("919876543210"),
                part("1"), part("Silver"), part("99.0"), part("7"), part("101"), part("116.82"),
                part("Ramesh Patel"), part(""), part(""), part("pay_standin_1"), part("Gondal"), part("Rajkot"),
                part("Gujarat"), part("")).execute();
    }

    /** A pull on the list ends in the layout's refresh listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is private with no getter, so it is read by field name. A rename inside the
        // library would make this throw NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, so the test can later check that handling the reply turned the
        // spinner off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void listRefreshesOnPullAndATapOpensTheInvoiceLink() throws Exception {
        InvoiceActivity invoices = openInvoices();
        View noData = invoices.findViewById(R.id.noDataText);
        waitUntil("empty list", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No invoices yet", ((TextView) noData).getText().toString());

        paidForAd101();
        SwipeRefreshLayout swipe = invoices.findViewById(R.id.swipeRefreshLayout);
        pullToRefresh(swipe);
        RecyclerView list = invoices.findViewById(R.id.recyclerView);
        waitUntil("invoice row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, noData.getVisibility());
        assertTrue(!swipe.isRefreshing());
        // The server makes up the invoice number, so it is read back from the only stored invoice.
        String no = server.invoices.keySet().iterator().next();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Invoice No: " + no, ((TextView) row.findViewById(R.id.invoiceNo)).getText().toString());

        click(row);
        Intent open = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The link is the server base plus files/invoice-<number>.html.
        assertEquals(server.baseUrl() + "files/invoice-" + no + ".html", open.getData().toString());

        // Back starts the dashboard explicitly and finishes this screen.
        click(invoices.findViewById(R.id.backPress));
        assertEquals(DashboardActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertTrue(invoices.isFinishing());
    }

    @Test
    public void unreachableServerGoesToServerDown() {
        server.stop();
        openInvoices();
        startNext(ActivityServerDown.class);
    }
}
