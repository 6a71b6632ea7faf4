package com.veldevan.gujjubuysell.activity;

import android.content.Intent;
import android.widget.Toast;

import com.veldevan.gujjubuysell.adapter.SelectCategoryAdapter;
import com.veldevan.gujjubuysell.model.CategoryListResponce;
import com.veldevan.gujjubuysell.model.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the category request. It holds the activity so it can fill its grid and start other
 * screens.
 */
class ActivitySelectCategory$2 implements Callback<CategoryListResponce> {
    final ActivitySelectCategory this$0;

    public ActivitySelectCategory$2(ActivitySelectCategory activitySelectCategory) {
        this.this$0 = activitySelectCategory;
    }

    @Override
    public void onResponse(Call<CategoryListResponce> call, Response<CategoryListResponce> response) {
        // Dismissed before any branch, so the dialog never stays up after a response arrives.
        this.this$0.dismissLoadingDialog();
        Toast toast;
        // Only status 1 fills the grid. Any other status shows the server's message, and a null
        // body shows a generic toast.
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                // max_limit arrives as text. A non-numeric value throws NumberFormatException
                // before the grid is filled.
                this.this$0.maxLimit = Integer.parseInt(response.body().getMax_limit());
                this.this$0.categories = response.body().getData();
                this.this$0.adapter = new SelectCategoryAdapter(this.this$0, this.this$0.categories, data -> openAddPostDetails(data));
                this.this$0.categoryRV.setAdapter(this.this$0.adapter);
                return;
            }
            // 1 and 0 are the long and short toast durations.
            toast = Toast.makeText(this.this$0, response.body().getMessage(), 1);
        } else {
            toast = Toast.makeText(this.this$0, "Something went wrong. Please try again.", 0);
        }
        toast.show();
    }

    @Override
    public void onFailure(Call<CategoryListResponce> call, Throwable t) {
        // A network or conversion failure opens the server-down screen, and this screen stays open
        // beneath it.
        this.this$0.dismissLoadingDialog();

        Intent intent = new Intent(this.this$0, ActivityServerDown.class);
        this.this$0.startActivity(intent);
    }

    /**
     * Only the category name is passed on, under the "cat" extra.
     */
    void openAddPostDetails(Data data) {
        Intent intent = new Intent(this.this$0, AddPostDetailsActivity.class);
        intent.putExtra("cat", data.getCategoryName());
        this.this$0.startActivity(intent);
    }
}
