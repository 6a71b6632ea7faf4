/*
 * Handles the dashboard's category-list response by writing its values straight into
 * DashboardActivity fields, saving the ad and limit settings, updating the sold-out and how-to
 * views and binding the category adapter. A status-1 response then clears the saved device token
 * and calls getFCMToken. Any other status shows the server message, a null body shows a generic
 * toast, and a network failure sends the activity to its server-down screen. Category taps reach
 * openCategory through the static onCategoryClick, which opens ActivityItemList for that category.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Context;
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

class DashboardCategoryCallback implements Callback<CategoryListResponce> {
    final DashboardActivity activity;

    public DashboardCategoryCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CategoryListResponce> call, Throwable t) {
        activity.navigateToServerDown();
    }

    @Override
    public void onResponse(Call<CategoryListResponce> call, Response<CategoryListResponce> response) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                activity.categoryListResponce = response.body();
                // max_limit arrives as a string and must be a decimal integer such as "10";
                // Integer.parseInt throws NumberFormatException for null or any other text.
                activity.maxLimit = Integer.parseInt(activity.categoryListResponce.getMax_limit());
                activity.remaining_limit = activity.categoryListResponce.getRemaining_limit();
                activity.bannerAdId = activity.categoryListResponce.getBanneradid();
                activity.intersititalAdId = activity.categoryListResponce.getInterstitialid();
                activity.adCounter = activity.categoryListResponce.getAdcounter();
                activity.RectangleBannerID = activity.categoryListResponce.getRectanglebanneradid();
                activity.imageCompressNumber = activity.categoryListResponce.getImageCompressNumber();
                activity.viewCountShow = activity.categoryListResponce.getViewcountshow();
                // These seven values are stored as strings under fixed keys, and apply writes them
                // asynchronously.
                activity.sharedPreferences = activity.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.sharedPreferences.edit();
                editor.putString("remaining_limit", activity.remaining_limit);
                editor.putString("banner_ad_id", activity.bannerAdId);
                editor.putString("rectangle_banner_ad_id", activity.RectangleBannerID);
                editor.putString("interstitial_ad_id", activity.intersititalAdId);
                editor.putString("adCounter", activity.adCounter);
                editor.putString("viewCountShow", activity.viewCountShow);
                editor.putString("imageCompressNumber", activity.imageCompressNumber);
                editor.apply();
                // registerResponse and categoryListResponce end up pointing at the same response
                // object.
                activity.registerResponse = response.body();
                activity.categories = activity.registerResponse.getData();
                // When a flag is null the view keeps its current visibility; "1" shows it and any
                // other value hides it, the sold-out view with INVISIBLE, which keeps its space,
                // and the how-to view with GONE.
                if (activity.categoryListResponce != null && activity.categoryListResponce.getSoldoutviewshow() != null) {
                    if (activity.categoryListResponce.getSoldoutviewshow().equals("1")) {
                        activity.totalSoldOut.setVisibility(View.VISIBLE);
                    } else {
                        activity.totalSoldOut.setVisibility(View.INVISIBLE);
                    }
                }

                if (activity.categoryListResponce != null && activity.categoryListResponce.getHowtosendadstatus() != null) {
                    if (activity.categoryListResponce.getHowtosendadstatus().equals("1")) {
                        activity.howToAD.setVisibility(View.VISIBLE);
                    } else {
                        activity.howToAD.setVisibility(View.GONE);
                    }
                }

                if (activity.categoryListResponce != null && activity.categoryListResponce.getTotal_soldout() != null) {
                    String total_soldout_post = activity.categoryListResponce.getTotal_soldout();
                    // An empty count leaves the existing text; otherwise the count is formatted
                    // into the English or _guj template by the same exact-"en" rule.
                    if (!total_soldout_post.isEmpty()) {
                        String totalSoldOutText = activity.lang.equals("en") ? activity.getString(R.string.total_soldout, new Object[]{total_soldout_post}) : activity.getString(R.string.total_soldout_guj, new Object[]{total_soldout_post});
                        activity.totalSoldOut.setText(totalSoldOutText);
                    }
                }

                // Each successful response replaces any earlier adapter with a new one.
                activity.adapter = new CategoryAdapter(activity, activity.categories, new CallbackDispatcher(this, 4));
                activity.categoryRV.setAdapter(activity.adapter);
                // This runs only on status 1, after the adapter is bound, and empties device_token
                // before getFCMToken is called.
                editor = activity.sharedPreferences.edit();
                editor.putString("device_token", "");
                editor.apply();
                activity.getFCMToken();
            } else {
                String msg = response.body().getMessage();
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        } else {
            // Retrofit leaves the body null for non-2xx responses, so these land here rather than
            // in onFailure.
            Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }

    }

    // Entry point used by the category click dispatcher
    public static void onCategoryClick(DashboardCategoryCallback callback, Data data) {
        callback.openCategory(data);
    }

    /**
     * ActivityItemList receives the category name under the extra key cat.
     */
    private void openCategory(Data data) {
        Intent intent = new Intent(activity, ActivityItemList.class);
        intent.putExtra("cat", data.getCategoryName());
        activity.startActivity(intent);
    }
}
