package com.veldevan.gujjubuysell.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.CategoryAdapter;
import com.veldevan.gujjubuysell.model.CategoryListResponce;
import com.veldevan.gujjubuysell.model.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the category-list response. It stores limits and ad settings on the activity, saves them
 * to "optPreference", toggles the sold-out and how-to views, and builds the category adapter.
 */
class DashboardCategoryCallback implements Callback<CategoryListResponce> {
    final DashboardActivity this$0;

    public DashboardCategoryCallback(DashboardActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(Call<CategoryListResponce> call, Throwable t) {
        this.this$0.navigateToServerDown();
    }

    @Override
    public void onResponse(Call<CategoryListResponce> call, Response<CategoryListResponce> response) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                this.this$0.categoryListResponce = response.body();
                // max_limit must be a decimal integer string, for example "10" gives 10; a null or
                // non-numeric value makes parseInt throw NumberFormatException.
                this.this$0.maxLimit = Integer.parseInt(this.this$0.categoryListResponce.getMax_limit());
                this.this$0.remaining_limit = this.this$0.categoryListResponce.getRemaining_limit();
                this.this$0.bannerAdId = this.this$0.categoryListResponce.getBanneradid();
                this.this$0.intersititalAdId = this.this$0.categoryListResponce.getInterstitialid();
                this.this$0.adCounter = this.this$0.categoryListResponce.getAdcounter();
                this.this$0.RectangleBannerID = this.this$0.categoryListResponce.getRectanglebanneradid();
                this.this$0.imageCompressNumber = this.this$0.categoryListResponce.getImageCompressNumber();
                this.this$0.viewCountShow = this.this$0.categoryListResponce.getViewcountshow();
                this.this$0.sharedPreferences = this.this$0.getSharedPreferences("optPreference", 0);
                SharedPreferences.Editor editor = this.this$0.sharedPreferences.edit();
                editor.putString("remaining_limit", this.this$0.remaining_limit);
                editor.putString("banner_ad_id", this.this$0.bannerAdId);
                editor.putString("rectangle_banner_ad_id", this.this$0.RectangleBannerID);
                editor.putString("interstitial_ad_id", this.this$0.intersititalAdId);
                editor.putString("adCounter", this.this$0.adCounter);
                editor.putString("viewCountShow", this.this$0.viewCountShow);
                editor.putString("imageCompressNumber", this.this$0.imageCompressNumber);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                // After this line registerResponse and categoryListResponce refer to the same
                // body.
                this.this$0.registerResponse = response.body();
                this.this$0.categories = this.this$0.registerResponse.getData();
                if (this.this$0.categoryListResponce != null && this.this$0.categoryListResponce.getSoldoutviewshow() != null) {
                    // Only the exact string "1" shows the view, and a null field leaves visibility
                    // unchanged. Sold-out hides with INVISIBLE, which keeps its space, while
                    // how-to uses GONE.
                    if (this.this$0.categoryListResponce.getSoldoutviewshow().equals("1")) {
                        this.this$0.totalSoldOut.setVisibility(View.VISIBLE);
                    } else {
                        this.this$0.totalSoldOut.setVisibility(View.INVISIBLE);
                    }
                }

                if (this.this$0.categoryListResponce != null && this.this$0.categoryListResponce.getHowtosendadstatus() != null) {
                    if (this.this$0.categoryListResponce.getHowtosendadstatus().equals("1")) {
                        this.this$0.howToAD.setVisibility(View.VISIBLE);
                    } else {
                        this.this$0.howToAD.setVisibility(View.GONE);
                    }
                }

                if (this.this$0.categoryListResponce != null && this.this$0.categoryListResponce.getTotal_soldout() != null) {
                    String total_soldout_post = this.this$0.categoryListResponce.getTotal_soldout();
                    // An empty count keeps the current text; otherwise the count is formatted into
                    // the en or _guj string according to lang.
                    if (!total_soldout_post.isEmpty()) {
                        String totalSoldOutText = this.this$0.lang.equals("en") ? this.this$0.getString(R.string.total_soldout, new Object[]{total_soldout_post}) : this.this$0.getString(R.string.total_soldout_guj, new Object[]{total_soldout_post});
                        this.this$0.totalSoldOut.setText(totalSoldOutText);
                    }
                }

                this.this$0.adapter = new CategoryAdapter(this.this$0, this.this$0.categories, new CallbackDispatcher(this, 4));
                this.this$0.categoryRV.setAdapter(this.this$0.adapter);
                // Clearing the stored token and fetching a new one means the token is sent
                // again after every successful category load. device_token stays empty until
                // the server confirms it.
                editor = this.this$0.sharedPreferences.edit();
                editor.putString("device_token", "");
                editor.apply();
                this.this$0.getFCMToken();
            } else {
                // For any status other than 1 the server's message is shown exactly as sent.
                String msg = response.body().getMessage();
                Toast.makeText(this.this$0, msg, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this.this$0, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }

    }

    // Entry point used by the category click dispatcher
    public static void onCategoryClick(DashboardCategoryCallback callback, Data data) {
        callback.openCategory(data);
    }

    /**
     * Only the category name is passed to ActivityItemList, under the "cat" extra.
     */
    private void openCategory(Data data) {
        Intent intent = new Intent(this.this$0, ActivityItemList.class);
        intent.putExtra("cat", data.getCategoryName());
        this.this$0.startActivity(intent);
    }
}
