/*
 * Shows the signed-in user's invoice list. On creation it binds views, reads the user id, locale
 * and dark-mode flag from the optPreference store, styles and labels the screen, then requests
 * invoices for that user and fills a RecyclerView. Pull-to-refresh repeats the same request with
 * the stored id. The spinner turns on before each request and off in both callbacks; an empty
 * result shows the no-data text, an HTTP error shows a toast, and a network failure opens the
 * server-down screen. Back, by toolbar or system gesture, goes to the dashboard and closes this
 * screen.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.InvoiceAdapter;
import com.veldevan.gujjubuysell.model.InvoiceModel;
import com.veldevan.gujjubuysell.model.InvoiceResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceActivity extends BaseActivity {

    LinearLayout backPress,invoiceLL;
    ImageView backIV;
    TextView titleTV;
    SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView recyclerView;
    private TextView noDataText;
    private InvoiceAdapter adapter;
    /**
     * Filled once in onCreate from preferences. user_id is an empty string when none is stored,
     * and that empty value is still sent to the server.
     */
    String user_id,lang;

 

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);

        // Views must be bound before applyTheme, changeLang and fetchInvoices touch them, or those
        // calls would hit null fields.
        initViews();

        SharedPreferences prefs = getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        user_id = prefs.getString("user_id", "");
        lang = prefs.getString("locale", "en");

        // Apply theme based on "dark_mode" key
        boolean isDarkMode = prefs.getBoolean("dark_mode", false);
        applyTheme(isDarkMode);

        backPress.setOnClickListener(v -> onBackClick());
        // Registers a callback for system back so it behaves like the toolbar button: it opens the
        // dashboard instead of popping to whatever screen came before.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(InvoiceActivity.this));

        fetchInvoices(user_id);
        // Each refresh reruns the request with the user id captured in onCreate, replacing the
        // adapter on success.
        swipeRefreshLayout.setOnRefreshListener(this::retryFetchInvoices);
        changeLang();
    }

    private void applyTheme(boolean isDarkMode) {
        if (isDarkMode) {
           invoiceLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));

            // Update all icons to white
            backIV.setImageResource(R.drawable.backbtn_icon_white);
            titleTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            noDataText.setTextColor(ContextCompat.getColor(this, R.color.white_dark));

        } else {
            invoiceLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            // Revert all icons to black
            backIV.setImageResource(R.drawable.backbtn_icon_black);
            titleTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            noDataText.setTextColor(ContextCompat.getColor(this, R.color.black));

        }

        // Change Status Bar and Navigation Bar color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));

        // Light-bar flags exist only from API 23 for the status bar and API 26 for the navigation
        // bar. The current flags are read and edited bit by bit so other visibility bits are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;  // Dark mode → remove light status bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;  // Dark mode → remove light nav bar
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;  // Light mode → add light status bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;  // Light mode → add light nav bar
                }
            }
            decor.setSystemUiVisibility(flags);
        }
    }
    private void changeLang() {
        // Any locale other than exactly "en" gets the _guj strings, so a stored value like "en_US"
        // would also show them.
        if (lang.equals("en")) {

            titleTV.setText(R.string.bill_list);
            noDataText.setText(R.string.no_invoice_available);
        } else {
            titleTV.setText(R.string.bill_list_guj);
            noDataText.setText(R.string.no_invoice_available_guj);

        }
    }


    private void fetchInvoices(String user_id) {
        // Shows the refresh spinner even for the first load from onCreate, not only for
        // pull-to-refresh.
        swipeRefreshLayout.setRefreshing(true);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        // The user id travels as a plain-text request body, the same encoding LoginActivity uses
        // for the phone number.
        RequestBody userIdBody = RequestBody.create(user_id, MediaType.parse("text/plain"));
        Call<InvoiceResponse> call = apiService.getInvoices(userIdBody);

        call.enqueue(new Callback<InvoiceResponse>() {
            @Override
            public void onResponse(Call<InvoiceResponse> call, Response<InvoiceResponse> response) {
                swipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful() && response.body() != null) {
                    List<InvoiceModel> invoiceList = response.body().getData();
                    // A null or empty list clears the adapter so an earlier list does not stay
                    // visible behind the no-data text.
                    if (invoiceList != null && !invoiceList.isEmpty()) {
                        adapter = new InvoiceAdapter(InvoiceActivity.this, invoiceList);
                        recyclerView.setAdapter(adapter);
                        noDataText.setVisibility(View.GONE);
                    } else {
                        recyclerView.setAdapter(null);
                        noDataText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An HTTP error or empty body leaves whatever list and no-data state were
                    // showing before.
                    Toast.makeText(InvoiceActivity.this, "Failed to load invoices!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<InvoiceResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // The server-down screen is started on top without finishing this activity, so
                // backing out of it returns here.
                navigateToServerDown();
            }
        });
    }


    private void handleBackPress() {

        // Starts a fresh dashboard and finishes this activity, so the invoice screen is not left
        // in the back stack.
        startActivity(new Intent(InvoiceActivity.this, DashboardActivity.class));
        finish();
    }


    private void initViews(){
        recyclerView = findViewById(R.id.recyclerView);
        noDataText = findViewById(R.id.noDataText);
        backPress=findViewById(R.id.backPress);
        invoiceLL=findViewById(R.id.invoiceLL);
        backIV=findViewById(R.id.backIV);
        titleTV=findViewById(R.id.titleTV);
        swipeRefreshLayout=findViewById(R.id.swipeRefreshLayout);

    }

    void onBackClick(){
        handleBackPress();
    }

    void retryFetchInvoices(){
        fetchInvoices(user_id);
    }

    private void navigateToServerDown(){
        startActivity(new Intent(InvoiceActivity.this, ActivityServerDown.class));

    }

}
