/*
 * Handles the category_list reply for ActivityAllCategory and wires taps to the item list. Every
 * outcome first closes the activity's loading dialog. A body with status 1 becomes the adapter's
 * data, with openItemList as the tap handler, and any other status toasts the server message. A
 * missing body, as Retrofit gives for an HTTP error, toasts a generic message, and a transport
 * failure opens ActivityServerDown.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.veldevan.gujjubuysell.adapter.AllCategoryAdapter;
import com.veldevan.gujjubuysell.model.CategoryListResponce;
import com.veldevan.gujjubuysell.model.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AllCategoryCallback implements Callback<CategoryListResponce> {

      /**
       * Holds a strong reference to the screen, and every UI update goes through it.
       */
      final ActivityAllCategory activity;

    AllCategoryCallback(ActivityAllCategory activity) {
          this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<CategoryListResponce> call, @NonNull Response<CategoryListResponce> response) {
          activity.dismissLoadingDialog();

        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("optPreference", Context.MODE_PRIVATE);
                sharedPreferences.edit().apply();
                CategoryListResponce categoryListResponce = response.body();
                activity.categories = categoryListResponce.getData();
                  // Builds a new adapter per response rather than updating an existing one, and
                  // passes openItemList as the click handler.
                  activity.allCategoryAdapter = new AllCategoryAdapter(activity, activity.categories, this::openItemList);
                activity.allCategoryRV.setAdapter(activity.allCategoryAdapter);

            } else {
                String msg = response.body().getMessage();
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        } else {
            // Retrofit leaves body() null for non-2xx responses, so server errors end here.
            Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<CategoryListResponce> call, @NonNull Throwable t) {
          activity.dismissLoadingDialog();
        // Starts the server-down screen without finishing this one.
        Intent noInternetIntent = new Intent(activity,ActivityServerDown.class);
          activity.startActivity(noInternetIntent);
    }

    /**
     * Only the category name travels, under the "cat" extra, and the item list opens on top of the
     * grid.
     */
    void openItemList(Data categoryModel) {
        Intent perticularCatIntent = new Intent(activity, ActivityItemList.class);
        perticularCatIntent.putExtra("cat", categoryModel.getCategoryName());

        activity.startActivity(perticularCatIntent);
    }
}
