/*
 * Lists the ads the server reports as sold out, in a single-column grid with pull-to-refresh.
 * onCreate themes and localises the screen from the saved preferences, then binds an adapter to a
 * list that this activity owns. getSoldOutData refills that same list in place and notifies the
 * adapter, so a refresh never needs a new adapter. The swipe indicator doubles as the loading
 * spinner and is switched off on every response and on failure.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.SoldOutAdapter;
import com.veldevan.gujjubuysell.model.SoldOutDataResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoldOutActivity extends BaseActivity {

    RecyclerView soldOutRV;
    SoldOutAdapter soldOutAdapter;
    TextView soldOutNoData;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout backPress;
    /**
     * Shared with the adapter by reference; it is only ever cleared and refilled, never replaced,
     * so the adapter sees each refresh.
     */
    private List<SoldOutDataResponse.SoldOutDataModel> soldOutDataModels;
    LinearLayout soldOutMainLL;

    ImageView backIV;
    TextView titleTV;

    String lang;
    /**
     * Read from the preferences but not sent with the sold-out request, which takes no arguments.
     */
    String user_id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veldevan.gujjubuysell.AppResourceIds.layout.activity_sold_out);

        initViews();
        SharedPreferences optPreference = getSharedPreferences("optPreference", MODE_PRIVATE);
        lang = optPreference.getString("locale", "en");
        user_id = optPreference.getString("user_id","");
        boolean isDarkMode = optPreference.getBoolean("dark_mode", false);
        applyTheme(isDarkMode);
        soldOutDataModels = new ArrayList<>();
        // The cast holds because the list was just created as an ArrayList; assigning a different
        // List type to the field would break it here and in the callback.
        soldOutAdapter = new SoldOutAdapter(this, (ArrayList<SoldOutDataResponse.SoldOutDataModel>) soldOutDataModels);
        soldOutRV.setAdapter(soldOutAdapter);
        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        soldOutRV.setLayoutManager(manager);

        // The adapter and layout manager are attached first, so results from the response can show
        // at once.
        getSoldOutData();

        // The same loader serves the first load and each pull to refresh; handleReloadClick
        // matches the refresh listener's no-argument callback.
        swipeRefreshLayout.setOnRefreshListener(this::handleReloadClick);
        backPress.setOnClickListener(this::handleBackClick);

        changeLang();
    }

    private void applyTheme(boolean isDarkMode) {
        if (isDarkMode) {
            // Dark Mode
            soldOutMainLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_white);
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            soldOutNoData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
        } else {
            // Light Mode
            soldOutMainLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_black);
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            soldOutNoData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
        }

        // Set status bar color
        Window window = getWindow();
        // Both system bars take the page background colour so they blend with it.
        window.setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_black : AppResourceIds.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_black : AppResourceIds.color.white));
        // The light-icon flags need API 23 for the status bar and API 26 for the navigation bar.
        // Clearing them gives light icons on d_black; setting them gives dark icons on white. The
        // other visibility bits are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            if (isDarkMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    private void changeLang() {
        // Only "en" picks the English strings; any other locale gets the _guj strings.
        if (lang.equals("en")) {
            titleTV.setText(AppResourceIds.string.soldout_ad);
            soldOutNoData.setText(AppResourceIds.string.no_data_available);
        }else {
            titleTV.setText(AppResourceIds.string.soldout_ad_guj);
            soldOutNoData.setText(AppResourceIds.string.no_data_available_guj);
        }
    }

    private void initViews() {
        soldOutRV = findViewById(AppResourceIds.id.soldOutRV);
        soldOutNoData = findViewById(AppResourceIds.id.soldOutNoData);
        swipeRefreshLayout = findViewById(AppResourceIds.id.swipeRefreshLayout);
        backPress = findViewById(AppResourceIds.id.backPress);
        soldOutMainLL = findViewById(AppResourceIds.id.soldOutMainLL);
        backIV = findViewById(AppResourceIds.id.backIV);
        titleTV = findViewById(AppResourceIds.id.titleTV);
    }


    public void getSoldOutData() {
        // Turning the indicator on by hand also shows it on the first load, when the user has not
        // pulled.
        swipeRefreshLayout.setRefreshing(true);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        Call<SoldOutDataResponse> call = APIClient.getClient().create(APIInterface.class).getSoldOutData();
        call.enqueue(new Callback<SoldOutDataResponse>() {
            @Override
            public void onResponse(Call<SoldOutDataResponse> call, Response<SoldOutDataResponse> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null) {
                    SoldOutDataResponse r = response.body();
                    // A successful status replaces the whole list rather than appending, so
                    // repeated refreshes do not duplicate items. Any other status shows the
                    // server's message and keeps the old items.
                    if (r.getStatus() == 1) {
                        soldOutDataModels.clear();
                        soldOutDataModels.addAll(r.getData());
                        // The adapter is already set in onCreate, so the notify branch is the one
                        // normally taken; the null branch only recreates it over the same list.
                        if (soldOutAdapter == null) {
                            soldOutAdapter = new SoldOutAdapter(SoldOutActivity.this, (ArrayList<SoldOutDataResponse.SoldOutDataModel>) soldOutDataModels);
                            soldOutRV.setAdapter(soldOutAdapter);
                        } else {
                            soldOutAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(SoldOutActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SoldOutActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SoldOutDataResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // The server-down screen is opened without finishing, so back returns here.
                navigateToServerDown();
            }
        });
    }

    void handleReloadClick() {
        getSoldOutData();
    }

    void handleBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void navigateToServerDown() {
        Intent intent = new Intent(this, ActivityServerDown.class);
        startActivity(intent);
    }

}
