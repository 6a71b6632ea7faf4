/*
 * Shows the user's own ads so they can pick which ones a plan should apply to, and then hands the
 * choice to the payment screen. onCreate reads the saved preferences and the plan extras, themes
 * the screen and asks the server for the user's products. The adapter reports each tick back
 * through onAdSelected, which keeps selectedAds and recomputes the running total with 18% GST. The
 * price sheet and the proceed button both read that running state, and proceed forwards the plan
 * extras plus the selected ids.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.SelectAdsAdapter;
import com.veldevan.gujjubuysell.model.MyProductResponce;
import com.veldevan.gujjubuysell.model.MyProductResponce.DataModel;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own selection listener, so the adapter built in getData reports ticks
 * straight back here.
 */
public class SelectAdsActivity extends AppCompatActivity implements SelectAdsAdapter.OnAdSelectionListener {

    ImageView backIV;
    LinearLayout backPress;
    LinearLayout selectAdsLL;
    TextView sendAd;
    TextView submitButton;
    LinearLayout showPriceDetails;
    TextView totalPriceTV;
    TextView finalPriceClick;
    TextView titleTV;

    private RecyclerView recyclerView;

    TextView noData;
    View lineView;
    ProgressBar englishProgress;
    LinearLayout pricingLL;

    SelectAdsAdapter dataAdapter;
    private List<DataModel> dataList;
    /**
     * Ads the user has ticked; the list is filled only by onAdSelected.
     */
    private List<DataModel> selectedAds = new ArrayList<>();
    /**
     * Plan price times the number of selected ads, before GST; it is reset and rebuilt by
     * updateTotalPrice on every tick.
     */
    private double totalSelectedPrice = 0;
    private String planId, planTitle, expireDay;
    private double planPrice;
    private String keyId, secretKey;

    /**
     * Stays null until the first tick, so the price sheet shows "0.00" for it and updateTotalPrice
     * guards it.
     */
    private BigDecimal roundedTotal;

    /**
     * Set only by updateTotalPrice and read by the price sheet; proceedToNextActivity declares
     * locals of the same names and leaves these fields alone.
     */
    double gstAmount;
    double finalTotal;

    String lang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veldevan.gujjubuysell.AppResourceIds.layout.activity_select_ads);

        // Initialize views
        initViews();
        SharedPreferences optPreference = getSharedPreferences("optPreference", MODE_PRIVATE);

        String userId = optPreference.getString("user_id", "");
        lang = optPreference.getString("locale", "en");
        boolean isDarkMode = optPreference.getBoolean("dark_mode", false);
        // Apply theme based on dark mode
        applyTheme(isDarkMode);

        // Get plan details from intent
        planId = getIntent().getStringExtra("plan_id");
        planTitle = getIntent().getStringExtra("plan_title");
        // The "price" extra must be a numeric string, or parseDouble throws and onCreate fails.
        planPrice = Double.parseDouble(getIntent().getStringExtra("price"));
        expireDay = getIntent().getStringExtra("exp_day");
        keyId = getIntent().getStringExtra("key_id");
        secretKey = getIntent().getStringExtra("secret_key");
        backPress.setOnClickListener(this::handleBackClick);

        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager is set before the request starts, so the adapter can be attached as
        // soon as the response arrives.
        getData(userId);


        // Proceed button
        submitButton.setOnClickListener(this::handleProceedClick);

        showPriceDetails.setOnClickListener(this::handlePriceDetailsClick);
        sendAd.setOnClickListener(this::handleDashboardClick);
        changeLang();
    }

    private void changeLang() {
        // Only the exact value "en" picks the English title; every other saved locale gets the
        // _guj string.
        if (lang.equals("en")) {
            titleTV.setText(AppResourceIds.string.select_ads);
        } else {
            titleTV.setText(AppResourceIds.string.select_ads_guj);
        }
    }

    private void applyTheme(boolean isDarkMode) {
        if (isDarkMode) {
            // Dark mode
            selectAdsLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_white);
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            noData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));
            lineView.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.view_white));
            totalPriceTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            finalPriceClick.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white));

            // Modify TextView drawable (white)
            Drawable totalPriceImage = ContextCompat.getDrawable(this, AppResourceIds.drawable.rupee_bold_icon_white);
            if (totalPriceImage != null) {
                // setCompoundDrawables draws a drawable only at its own bounds, so the bounds are
                // set to the intrinsic size first; without this the icon would not show.
                totalPriceImage.setBounds(0, 0, totalPriceImage.getIntrinsicWidth(), totalPriceImage.getIntrinsicHeight());
            }
            totalPriceTV.setCompoundDrawables(totalPriceImage, null, null, null);

            Drawable finalPriceImage = ContextCompat.getDrawable(this, AppResourceIds.drawable.arrow_up_white);
            if (finalPriceImage != null) {
                finalPriceImage.setBounds(0, 0, finalPriceImage.getIntrinsicWidth(), finalPriceImage.getIntrinsicHeight());
            }
            finalPriceClick.setCompoundDrawables(null, null, finalPriceImage, null);

            // Apply white background for buttons
            submitButton.setBackgroundResource(AppResourceIds.drawable.select_ads_white);
            submitButton.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            sendAd.setBackgroundResource(AppResourceIds.drawable.select_ads_white);
            sendAd.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
        } else {
            // Light mode
            selectAdsLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_black);
            titleTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            noData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            lineView.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.view_dark));
            totalPriceTV.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            finalPriceClick.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));

            // Modify TextView drawable (black)
            Drawable totalPriceImage = ContextCompat.getDrawable(this, AppResourceIds.drawable.rupee_bold_icon_black);
            if (totalPriceImage != null) {
                totalPriceImage.setBounds(0, 0, totalPriceImage.getIntrinsicWidth(), totalPriceImage.getIntrinsicHeight());
            }
            totalPriceTV.setCompoundDrawables(totalPriceImage, null, null, null);

            Drawable finalPriceImage = ContextCompat.getDrawable(this, AppResourceIds.drawable.arrow_up_black);
            if (finalPriceImage != null) {
                finalPriceImage.setBounds(0, 0, finalPriceImage.getIntrinsicWidth(), finalPriceImage.getIntrinsicHeight());
            }
            finalPriceClick.setCompoundDrawables(null, null, finalPriceImage, null);

            // Apply black background for buttons
            submitButton.setBackgroundResource(AppResourceIds.drawable.select_ads_black);
            submitButton.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            sendAd.setBackgroundResource(AppResourceIds.drawable.select_ads_black);
            sendAd.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white));
        }

        // Set status bar color
        Window window = getWindow();
        // The bars take the page background colour, d_black or white, so they blend with the
        // screen.
        window.setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_black : AppResourceIds.color.white));

        // Set navigation bar color
        window.setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_black : AppResourceIds.color.white));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 and the navigation-bar variant from
        // API 26, hence the nested version checks. Clearing the flags gives light icons on the
        // dark bars; setting them gives dark icons on the white bars. The other visibility bits
        // are kept by masking the current value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            if (isDarkMode) {
                // Clear the light bar flags to set icons to white
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                // Set the light bar flags to set icons to black
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    private void getData(String userId) {
        englishProgress.setVisibility(View.VISIBLE);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The user id is sent as a plain-text body; an empty id from the preferences is still
        // sent.
        RequestBody body = RequestBody.create(userId, MediaType.parse("text/plain"));

        // Create the API client and service call
        Call<MyProductResponce> call = APIClient.
                getClient().
                create(APIInterface.class).
                my_product(body);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be touched directly.
        call.enqueue(new Callback<MyProductResponce>() {
            @Override
            public void onResponse(Call<MyProductResponce> call, Response<MyProductResponce> response) {
                englishProgress.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    MyProductResponce r = response.body();
                    // Status 1 lists the products, 0 sends the user to login, 2 shows the empty
                    // state. Any other status only hides the spinner.
                    if (r.getStatus() == 1) {
                        dataList = r.getData();
                        dataAdapter = new SelectAdsAdapter(SelectAdsActivity.this, dataList, SelectAdsActivity.this);
                        // An empty list hides the price bar and the list and offers the dashboard
                        // button instead. The adapter is attached only when there is something to
                        // show.
                        if (dataList.isEmpty()) {
                            noData.setVisibility(View.VISIBLE);
                            sendAd.setVisibility(View.VISIBLE);
                            pricingLL.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.GONE);
                            sendAd.setVisibility(View.GONE);
                            pricingLL.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setAdapter(dataAdapter);
                        }

                    } else if (r.getStatus() == 0) {
                        navigateToLogin();
                    } else if (r.getStatus() == 2) {
                        noData.setVisibility(View.VISIBLE);
                        sendAd.setVisibility(View.VISIBLE);
                        // Status 2 clears the adapter but leaves pricingLL as it was.
                        recyclerView.setAdapter(null);
                    }
                } else {
                    // An HTTP error or empty body shows a toast, while a network failure opens the
                    // server-down screen.
                    Toast.makeText(SelectAdsActivity.this, AppResourceIds.string.try_again, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<MyProductResponce> call, Throwable t) {
                englishProgress.setVisibility(View.GONE);
                navigateToServerDown();
            }
        });
    }

    private void initViews() {
        backPress = findViewById(AppResourceIds.id.backPress);
        noData = findViewById(AppResourceIds.id.nodata);
        recyclerView = findViewById(AppResourceIds.id.recyclerView);
        selectAdsLL = findViewById(AppResourceIds.id.selectAdsLL);
        backIV = findViewById(AppResourceIds.id.backIV);
        titleTV = findViewById(AppResourceIds.id.titleTV);
        totalPriceTV = findViewById(AppResourceIds.id.totalPriceTV);
        submitButton = findViewById(AppResourceIds.id.submitButton);
        showPriceDetails = findViewById(AppResourceIds.id.showPriceDetails);
        lineView = findViewById(AppResourceIds.id.lineView);
        finalPriceClick = findViewById(AppResourceIds.id.finalPriceClick);
        pricingLL = findViewById(AppResourceIds.id.pricingLL);
        sendAd = findViewById(AppResourceIds.id.sendAd);

        englishProgress = findViewById(AppResourceIds.id.englishProgress);
    }

    void handleBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    void handleProceedClick(View v) {
        proceedToNextActivity();
    }

    void handlePriceDetailsClick(View v) {
        showPriceDetailsDialog();

    }

    void handleDashboardClick(View v) {
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
    }

    private void navigateToServerDown() {
        Intent intent = new Intent(this, ActivityServerDown.class);
        startActivity(intent);
    }

    private void proceedToNextActivity() {
        // The guard stops an empty purchase, so the payment screen always receives at least one
        // product id.
        if (selectedAds.isEmpty()) {
            // Show a toast message if no ads are selected
            Toast.makeText(this, "Please select at least one ad", Toast.LENGTH_SHORT).show();
            return;
        }

        // Collect all selected ad IDs into an ArrayList
        ArrayList<String> productIds = new ArrayList<>();
        for (DataModel ad : selectedAds) {
            productIds.add(ad.getId());
        }

        // Calculate GST
        BigDecimal totalBigDecimal = BigDecimal.valueOf(totalSelectedPrice);
        BigDecimal gstRate = BigDecimal.valueOf(0.18);
        BigDecimal gstAmount = totalBigDecimal.multiply(gstRate).setScale(2, RoundingMode.HALF_UP);
        BigDecimal roundedTotal = totalBigDecimal.add(gstAmount).setScale(2, RoundingMode.HALF_UP);

        // Intent to navigate to the next activity
        Intent intent = new Intent(this, PaymentActivity.class);

        // Pass plan details
        intent.putExtra("plan_id", planId);
        intent.putExtra("plan_title", planTitle);
        // The plan price is passed on as a double here, even though it arrived as a string.
        intent.putExtra("price", planPrice);
        intent.putExtra("exp_day", expireDay);
        intent.putExtra("key_id", keyId);
        intent.putExtra("secret_key", secretKey);
        intent.putExtra("total_price", String.valueOf(roundedTotal));

        // Pass the list of selected ad IDs as an ArrayList<String>
        intent.putStringArrayListExtra("product_id", productIds);

        // Start the next activity
        startActivity(intent);
    }


    private void showPriceDetailsDialog() {
        // The sheet shows the state left by the last updateTotalPrice call. With nothing selected
        // yet, it shows 0.00 for the price and the GST, and the null roundedTotal also shows as
        // 0.00.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(
                AppResourceIds.layout.price_details_bottom_sheet_layout,
                (ViewGroup) findViewById(AppResourceIds.id.priceDetailsBottomSheet));

        TextView totalPlanPriceTV = bottomSheetView.findViewById(AppResourceIds.id.totalPlanPriceTV);
        TextView totalGSTTV = bottomSheetView.findViewById(AppResourceIds.id.totalGSTTV);
        TextView finalTotalPriceTV = bottomSheetView.findViewById(AppResourceIds.id.totalPriceTV);
        ImageView closeBottomSheet = bottomSheetView.findViewById(AppResourceIds.id.planDetailsClose);

        totalPlanPriceTV.setText(String.format(Locale.ENGLISH, "%.2f", totalSelectedPrice)); // Total plan price without GST
        totalGSTTV.setText(String.format(Locale.ENGLISH, "%.2f", gstAmount)); // GST amount (18%)
        finalTotalPriceTV.setText(roundedTotal != null ? String.format(Locale.ENGLISH, "%.2f", roundedTotal.doubleValue()) : "0.00"); // Final total price

        closeBottomSheet.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }


    private void updateTotalPrice() {
        // Every selected ad adds the same planPrice, whatever the ad. Three ads at 50.0 give
        // 150.0, GST 27.0, finalTotal 177.0, shown as "177.00".
        totalSelectedPrice = 0;
        for (DataModel ad : selectedAds) {
            totalSelectedPrice += planPrice;
        }
        gstAmount = totalSelectedPrice * 0.18;
        finalTotal = totalSelectedPrice + gstAmount;
        // new BigDecimal(double) keeps the double's exact binary value, and setScale with HALF_UP
        // then rounds it to two places for display.
        roundedTotal = new BigDecimal(finalTotal).setScale(2, RoundingMode.HALF_UP);

        if (roundedTotal != null) {
            totalPriceTV.setText(String.format(Locale.ENGLISH, "%.2f", roundedTotal.doubleValue()));
        } else {
            totalPriceTV.setText("0.00");
        }
    }

    public void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish removes this screen, so back from login does not return to an ad list for a
        // session the server rejected.
        finish();
    }

    @Override
    public void onAdSelected(DataModel dataModel, boolean isSelected) {
        if (isSelected) {
            selectedAds.add(dataModel);
        } else {
            selectedAds.remove(dataModel);
        }
        updateTotalPrice();
    }
}
