/*
 * Shows the signed-in user's own listings in a pull-to-refresh list and lets them remove an item
 * or mark it sold. onCreate reads the user id, locale and dark-mode flag from the "optPreference"
 * preferences, styles the screen and calls getData, which posts the id to the server and fills the
 * list with the items it returns. The adapter calls back into onButtonClick and onSoldButtonClick,
 * which run delete or soldOut, and each of these calls getData again on a status of 1 so the list
 * shows the change. Every request turns the refresh spinner on and its callback turns it off; a
 * network failure opens the server-down screen.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.MoklelJaheratAdapter;
import com.veldevan.gujjubuysell.model.AddProductResponce;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.MyProductResponce;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMoklelJaherat extends BaseActivity implements MoklelJaheratAdapter.OnDeleteClickListener, MoklelJaheratAdapter.OnSoldClickListener {


    LinearLayout myAdsLL, backPress;
    ImageView backIV;
    TextView titleTV, noData;
    RecyclerView recyclerView;
    String lang;
    /**
     * Holds the items from the last load that returned status 1; each such load replaces it, and
     * it is left unchanged when the server reports no items.
     */
    List<MyProductResponce.DataModel> dataList;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moklel_jaherat);

        initViews();

        // The user id read here is captured by the refresh listener and by the first load, so
        // every reload from this screen uses the value read at creation.
        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        String userId = sharedPreferences.getString("user_id", "");
        // Any locale other than "en" makes changeLang pick the _guj string resources.
        lang = sharedPreferences.getString("locale", "en");

        // Must run after initViews, since it colours views that are only found there.
        applyTheme(sharedPreferences.getBoolean("dark_mode", false));

        backPress.setOnClickListener(v -> onBackClick(v));

        // Registering this callback replaces the default back behaviour, so the system back
        // gesture goes through handleBackPress just like the on-screen back arrow.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The first load starts here; it touches swipeRefreshLayout and recyclerView, so it has to
        // follow initViews and the layout manager setup.
        getData(userId);
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(userId));

        // Must follow the read of lang above, because changeLang calls equals on it.
        changeLang();
    }

    /**
     * Sets light or dark colours on the content and on the system bars. From API 23 the
     * light-status-bar flag gives dark icons on the white bar, and the navigation-bar flag is
     * added only from API 26; for example, light mode on API 24 sets just the status flag, while
     * on API 26 it sets both.
     */
    private void applyTheme(boolean isDark) {
        if (isDark) {
            myAdsLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            backIV.setImageResource(R.drawable.backbtn_icon_white);
            titleTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            noData.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
        } else {
            myAdsLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            backIV.setImageResource(R.drawable.backbtn_icon_black);
            titleTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            noData.setTextColor(ContextCompat.getColor(this, R.color.black));
        }

        Window window = getWindow();
        int sdkVersion = Build.VERSION.SDK_INT;
        window.setStatusBarColor(ContextCompat.getColor(this, isDark ? R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, isDark ? R.color.d_black : R.color.white));

        if (sdkVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Starting from the current flags keeps any other system UI bits and changes only the
            // light-bar bits.
            int flags = decorView.getSystemUiVisibility();
            if (isDark) {
                flags &= ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    flags &= ~android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    private void changeLang() {
        if (lang.equals("en")) {
            titleTV.setText(R.string.my_ads);
            noData.setText(R.string.no_data_available);
        } else {
            titleTV.setText(R.string.my_ads_guj);
            noData.setText(R.string.no_data_available_guj);
        }
    }

    /**
     * Sends the product and user ids as plain-text request bodies to remove_product. On status 1
     * it raises the stored "remaining_limit" by one, reloads the list and shows a toast; a null
     * body or any other status only stops the spinner.
     */
    private void delete(String userId, String id) {
        swipeRefreshLayout.setRefreshing(true);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        okhttp3.RequestBody user_id_ = okhttp3.RequestBody.create(userId, okhttp3.MediaType.parse("text/plain"));
        okhttp3.RequestBody product_id_ = okhttp3.RequestBody.create(id, okhttp3.MediaType.parse("text/plain"));

        APIClient.getClient().create(APIInterface.class)
                .remove_product(product_id_, user_id_)
                .enqueue(new Callback<AddProductResponce>() {
                    @Override
                    public void onResponse(@NonNull Call<AddProductResponce> call,
                            @NonNull Response<AddProductResponce> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (response.body() != null && response.body().getStatus() == 1) {
                            SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
                            String remaining_limit = sharedPreferences.getString("remaining_limit", "");
                            // Worked example: a stored "4" becomes 5 and is written back, while a
                            // stored "-1" gives 0, which the check below does not write back.
                            int limit = Integer.parseInt(remaining_limit) + 1;
                            if (limit > 0) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("remaining_limit", "" + limit);
                                editor.apply();
                            }
                            // Reloads from the server instead of dropping the row locally, so the
                            // list matches what the server now holds.
                            getData(userId);
                            Toast.makeText(ActivityMoklelJaherat.this, R.string.ad_removed, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AddProductResponce> call, @NonNull Throwable t) {
                        swipeRefreshLayout.setRefreshing(false);
                        navigateToServerDown();
                    }
                });
    }

    /**
     * Fetches the user's listings through my_product. On an HTTP success with a body, status 1
     * shows the items, status 0 sends the user to login, and status 2 shows the empty message; any
     * other status leaves the screen as it was. A failed HTTP response or an empty body shows a
     * try-again toast instead.
     */
    private void getData(String userId) {
        swipeRefreshLayout.setRefreshing(true);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        okhttp3.RequestBody user_id_ = okhttp3.RequestBody.create(userId, okhttp3.MediaType.parse("text/plain"));

        APIClient.getClient().create(APIInterface.class)
                .my_product(user_id_)
                .enqueue(new Callback<MyProductResponce>() {
                    @Override
                    public void onResponse(@NonNull Call<MyProductResponce> call,
                            @NonNull Response<MyProductResponce> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful() && response.body() != null) {
                            MyProductResponce responce = response.body();
                            int status = responce.getStatus();
                            if (status == 1) {
                                dataList = responce.getData();
                                noData.setVisibility(View.GONE);
                                // A new adapter is built on each load, with this activity as the
                                // context, the delete listener and the sold listener, and
                                // openFullDetails as the item-click handler.
                                MoklelJaheratAdapter adapter = new MoklelJaheratAdapter(ActivityMoklelJaherat.this, dataList, ActivityMoklelJaherat.this, ActivityMoklelJaherat.this, ActivityMoklelJaherat.this::openFullDetails);
                                recyclerView.setAdapter(adapter);
                            } else if (status == 0) {
                                navigateToLogin();
                            } else if (status == 2) {
                                noData.setVisibility(View.VISIBLE);
                                // Clearing the adapter removes rows left from an earlier load, for
                                // example after the last listing has been deleted.
                                recyclerView.setAdapter(null);
                            }
                        } else {
                            Toast.makeText(ActivityMoklelJaherat.this, R.string.try_again, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MyProductResponce> call, @NonNull Throwable t) {
                        swipeRefreshLayout.setRefreshing(false);
                        navigateToServerDown();
                    }
                });
    }

    /**
     * Only the item id is passed on, under the "id" extra.
     */
    void openFullDetails(ApiResponse.Data oitem) {
        Intent intent = new Intent(ActivityMoklelJaherat.this, FullDetailsActivity.class);
        intent.putExtra("id", oitem.getId());
        startActivity(intent);
    }

    /**
     * Starts the dashboard and finishes this screen, so back never returns here.
     */
    private void handleBackPress() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    private void initViews() {
        backPress = findViewById(R.id.backPress);
        noData = findViewById(R.id.nodata);
        recyclerView = findViewById(R.id.recyclerView);
        myAdsLL = findViewById(R.id.myAdsLL);
        backIV = findViewById(R.id.backIV);
        titleTV = findViewById(R.id.titleTV);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
    }

    void onBackClick(View view) {
        handleBackPress();
    }

    private void onRefresh(String userId) {
        getData(userId);
    }

    /**
     * This screen is not finished, so returning from the server-down screen lands back here with
     * the list as it was.
     */
    final void navigateToServerDown() {
        startActivity(new Intent(this, ActivityServerDown.class));
    }

    /**
     * Follows the same steps as delete but calls sold_product, and does not touch
     * "remaining_limit". On status 1 it reloads the list and shows a toast.
     */
    private void soldOut(String userId, String id) {
        swipeRefreshLayout.setRefreshing(true);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        okhttp3.RequestBody user_id_ = okhttp3.RequestBody.create(
                userId,
                okhttp3.MediaType.parse("text/plain")
        );

        okhttp3.RequestBody product_id_ = okhttp3.RequestBody.create(
                id,
                okhttp3.MediaType.parse("text/plain")
        );

        APIClient.getClient()
                .create(APIInterface.class)
                .sold_product(product_id_, user_id_)
                .enqueue(new Callback<AddProductResponce>() {
                    @Override
                    public void onResponse(@NonNull Call<AddProductResponce> call,
                            @NonNull Response<AddProductResponce> response) {

                        swipeRefreshLayout.setRefreshing(false);

                        if (response.body() != null && response.body().getStatus() == 1) {
                            getData(userId);
                            Toast.makeText(
                                    ActivityMoklelJaherat.this,
                                    R.string.ad_removed,
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AddProductResponce> call,
                            @NonNull Throwable t) {
                        swipeRefreshLayout.setRefreshing(false);
                        navigateToServerDown();
                    }
                });
    }

    /**
     * Finishing here stops the user from coming back to this list without logging in again.
     */
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Called by the adapter with the ids of the tapped row.
     */
    @Override
    public void onButtonClick(String userId, String productId) {
        delete(userId, productId);
    }

    @Override
    public void onSoldButtonClick(String userId, String productId) {
        soldOut(userId, productId);
    }
}
