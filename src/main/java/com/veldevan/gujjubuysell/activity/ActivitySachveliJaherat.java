/*
 * Lists the user's saved ads fetched from the server and lets each one be removed or opened.
 * onCreate reads user_id, locale and dark_mode from the "optPreference" store, themes the screen,
 * then calls getDataSave. Pull-to-refresh and every confirmed removal call getDataSave again with
 * the same id. The adapter reports delete taps through onButtonClick and item taps through
 * openDetails, so this activity is both data source and action handler. The refresh spinner serves
 * as the busy indicator for both the list load and the remove request, and a network failure on
 * either opens the server-down screen.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.SachveliJaheratAdapter;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.AddProductResponce;
import com.veldevan.gujjubuysell.model.WishlistResponce;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySachveliJaherat extends BaseActivity implements SachveliJaheratAdapter.OnDeleteClickListener {

    TextView noData;
    RecyclerView recyclerView;
    /**
     * Replaced wholesale on each status-1 load, and handed to a new adapter each time.
     */
    List<WishlistResponce.DataModel> dataList;
    LinearLayout backPress, saveAdsLL;
    ImageView backIV;
    TextView titleTV;

    /**
     * Only the exact value "en" selects English text; any other value selects the Gujarati
     * resources.
     */
    String lang;

    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_sachveli_jaherat);


        initViews();

        backPress.setOnClickListener(new HostClickListener(this, 4));

        // The layout manager is set before the first adapter arrives from the asynchronous load.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SharedPreferences prefs = getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        // An absent id is sent as an empty string, and the server's reply status then decides the
        // outcome, with status 0 leading to the login screen.
        String user_id = prefs.getString("user_id", "");
        lang = prefs.getString("locale", "en");
        boolean darkMode = prefs.getBoolean("dark_mode", false);

        applyTheme(darkMode);

        getDataSave(user_id);

        // The lambda captures the id read here, so refreshes keep using it even if the stored
        // value changes later.
        swipeRefreshLayout.setOnRefreshListener(() -> getDataSave(user_id));

        changeLang();
    }

    public static void goBack(ActivitySachveliJaherat activitySachveliJaherat, View v) {
        activitySachveliJaherat.getOnBackPressedDispatcher().onBackPressed();
    }

    private void applyTheme(boolean darkMode) {
        if (darkMode) {
            saveAdsLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_white);
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            noData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
        } else {
            saveAdsLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_black);
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            noData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
        }

        // Status and Navigation Bar
        Window window = getWindow();
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // Both system bars take the page background colour so they blend with the screen.
        int bgColor = darkMode ?
                ContextCompat.getColor(this, AppResourceIds.color.d_black) :
                ContextCompat.getColor(this, AppResourceIds.color.white);

        window.setStatusBarColor(bgColor);
        window.setNavigationBarColor(bgColor);

        // The light status-bar flag needs API 23 and the light navigation-bar flag API 26. On
        // older versions the icon colours are left as the system sets them.
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Starts from the current flags and toggles only the light-bar bits, so other
            // visibility flags are kept.
            int flags = decorView.getSystemUiVisibility();
            if (darkMode) {
                // On a dark background the light flag is cleared so the bar icons draw light.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (currentApiVersion >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(flags);
        }
    }


    private void changeLang() {
        if (lang.equals("en")) {
            titleTV.setText(AppResourceIds.string.wishlist);
            noData.setText(AppResourceIds.string.no_data_available);
        } else {
            titleTV.setText(AppResourceIds.string.wishlist_guj);
            noData.setText(AppResourceIds.string.no_data_available_guj);
        }
    }

    @Override
    public void onButtonClick(String userId, String wishId) {
        delete(userId, wishId);
    }

    private void delete(String userId, String wishId) {
        swipeRefreshLayout.setRefreshing(true);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Both ids travel as plain-text request parts; wish_remove takes the wish id first and the
        // user id second.
        RequestBody userIdBody = RequestBody.create(userId, MediaType.parse("text/plain"));
        RequestBody wishIdBody = RequestBody.create(wishId, MediaType.parse("text/plain"));

        APIInterface retrofit = APIClient.getClient().create(APIInterface.class);
        Call<AddProductResponce> responseCall = retrofit.wish_remove(wishIdBody, userIdBody);
        responseCall.enqueue(new Callback<AddProductResponce>() {
            @Override
            public void onResponse(Call<AddProductResponce> call, Response<AddProductResponce> response) {
                swipeRefreshLayout.setRefreshing(false);
                // Only status 1 counts as success. Any other status, or an empty body, just stops
                // the spinner and leaves the list unchanged.
                if (response.body() != null && response.body().getStatus() == 1) {
                    // getDataSave switches the spinner back on right after it was stopped above
                    // and keeps it on until the reload answers.
                    getDataSave(userId);

                    Toast.makeText(ActivitySachveliJaherat.this,
                            AppResourceIds.string.ad_removed,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddProductResponce> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // A transport failure, not a server status, opens the server-down screen on top;
                // this activity stays in the back stack.
                navigateToServerDown();
            }
        });
    }

    private void getDataSave(String user_id) {
        swipeRefreshLayout.setRefreshing(true);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        RequestBody Id = RequestBody.create(user_id, MediaType.parse("text/plain"));

        APIInterface retrofit = APIClient.getClient().create(APIInterface.class);
        Call<WishlistResponce> responseCall = retrofit.wishlist(Id);
        responseCall.enqueue(new Callback<WishlistResponce>() {
            @Override
            public void onResponse(Call<WishlistResponce> call, Response<WishlistResponce> response) {
                swipeRefreshLayout.setRefreshing(false);
                // HTTP errors and empty bodies show a retry toast and keep the current list on
                // screen.
                if (response.isSuccessful() && response.body() != null) {
                    WishlistResponce wishlistResponse = response.body();
                    int status = wishlistResponse.getStatus();
                    // Status 1 carries items, 0 sends the user to login and finishes this screen,
                    // and 2 means an empty wishlist. Any other value changes nothing.
                    if (status == 1) {
                        dataList = wishlistResponse.getData();
                        noData.setVisibility(View.GONE);

                        // A fresh adapter for each load; openDetails goes in as a method reference
                        // for item taps.
                        SachveliJaheratAdapter sachveliJaheratAdapter = new SachveliJaheratAdapter(ActivitySachveliJaherat.this, dataList, ActivitySachveliJaherat.this, ActivitySachveliJaherat.this::openDetails);

                        recyclerView.setAdapter(sachveliJaheratAdapter);
                    } else if (status == 0) {
                        navigateToLogin();
                    } else if (status == 2) {
                        noData.setVisibility(View.VISIBLE);
                        // Clearing the adapter drops rows left from an earlier load, so only the
                        // empty-state text remains.
                        recyclerView.setAdapter(null);
                    }
                } else {
                    Toast.makeText(ActivitySachveliJaherat.this,
                            AppResourceIds.string.try_again, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<WishlistResponce> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                navigateToServerDown();
            }
        });
    }

    /**
     * Takes an ApiResponse.Data item, not a wishlist DataModel, and forwards only its id under the
     * key id.
     */
    void openDetails(ApiResponse.Data ln) {
        Intent intent = new Intent(ActivitySachveliJaherat.this, FullDetailsActivity.class);
        intent.putExtra("id", ln.getId());
        startActivity(intent);
    }

    private void initViews() {
        backPress = findViewById(AppResourceIds.id.backPress);
        noData = findViewById(AppResourceIds.id.nodata);
        recyclerView = findViewById(AppResourceIds.id.recyclerViewSachveli);
        saveAdsLL = findViewById(AppResourceIds.id.saveAdsLL);
        backIV = findViewById(AppResourceIds.id.backIV);
        titleTV = findViewById(AppResourceIds.id.titleTV);

        swipeRefreshLayout = findViewById(AppResourceIds.id.swipeRefreshLayout);
    }

    final void navigateToServerDown() {
        Intent intent = new Intent(ActivitySachveliJaherat.this, ActivityServerDown.class);
        startActivity(intent);
    }

    public void navigateToLogin() {
        Intent intent = new Intent(ActivitySachveliJaherat.this, LoginActivity.class);
        startActivity(intent);
        // Finishing this screen means back from the login screen does not return to the stale
        // list.
        finish();
    }
}
