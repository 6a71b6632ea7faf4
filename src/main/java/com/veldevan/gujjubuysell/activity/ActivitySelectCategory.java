/*
 * Shows the product categories fetched from the server in a three-column grid so the user can pick
 * one to post under. onCreate binds views, reads the language and dark-mode choices from the
 * "optPreference" store, styles the screen, sends both back routes to the dashboard and starts the
 * request. getData shows a blocking loading dialog and hands the call to CategoryCallback. When
 * the request completes, the callback closes that dialog and then fills the grid, shows a toast,
 * or opens the server-down screen; a tapped category opens the post-details screen with its name.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.SelectCategoryAdapter;
import com.veldevan.gujjubuysell.model.CategoryListResponce;
import com.veldevan.gujjubuysell.model.Data;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySelectCategory extends BaseActivity {
    LinearLayout backPress, selectLL;
    /**
     * Filled only by CategoryCallback on a successful response, and null until then.
     */
    List<Data> categories;
    RecyclerView categoryRV;
    ImageView backIV, logoIV;
    TextView selectCategory;
    SelectCategoryAdapter adapter;
    String lang;
    /**
     * Parsed from the response's max_limit string when the category list loads.
     */
    int maxLimit;

    // Loading Dialog
    private Dialog loadingDialog;

    /**
     * Inflating against the content root with attachToRoot false lets the dialog view keep the
     * layout params from its XML without adding it to the activity's hierarchy.
     * setCancelable(false) stops back presses and outside taps from closing it, so only
     * dismissLoadingDialog ends it.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup root = findViewById(android.R.id.content);
            View view = getLayoutInflater().inflate(AppResourceIds.layout.dialog_loading, root, false);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so the network callback
     * and onDestroy can both call it.
     */
    final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so the dialog window is not left attached to a finishing
        // activity.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_select_category);
        initViews();

        SharedPreferences prefs = getSharedPreferences("optPreference", MODE_PRIVATE);
        lang = prefs.getString("locale", "en");
        boolean isDark = prefs.getBoolean("dark_mode", false);

        // Must run after initViews, because it styles the views bound there.
        applyTheme(isDark);

        backPress.setOnClickListener(this::onBackPressClick);

        // The system back gesture goes through the same handler as the on-screen back button, so
        // both lead to the dashboard rather than the previous screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        categoryRV.setLayoutManager(layoutManager);
        getData();

        changeLang();
    }

    void onBackPressClick(View view) {
        handleBackPress();
    }

    private void handleBackPress() {
        // Starts the dashboard and finishes this screen, which removes it from the back stack.
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    private void applyTheme(boolean isDark) {
        if (isDark) {
            selectLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));

            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_white);
            categoryRV.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.cat_list_dark_bg));
            logoIV.setImageResource(AppResourceIds.drawable.gujju_logo_final_white);
        } else {
            selectLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));

            backIV.setImageResource(AppResourceIds.drawable.backbtn_icon_black);
            categoryRV.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.cat_list_bg));
            logoIV.setImageResource(AppResourceIds.drawable.gujju_logo_final);
        }

        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;

        int statusBarColor = ContextCompat.getColor(this, isDark ? AppResourceIds.color.d_black : AppResourceIds.color.white);
        int navigationBarColor = ContextCompat.getColor(this, isDark ? AppResourceIds.color.d_black : AppResourceIds.color.white);

        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        // Light status-bar icons exist from API 23 and light navigation-bar icons from API 26. The
        // flags are read and changed bit by bit so that other system UI flags keep their values.
        // Dark mode clears both light bits so the icons show light on the dark bars.
        if (sdkInt >= 23) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isDark) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkInt >= 26) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkInt >= 26) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    private void changeLang() {
        // Any stored value other than "en", for example "gu", selects the Gujarati heading.
        if (lang.equals("en")) {
            selectCategory.setText(AppResourceIds.string.select_category);
        } else {
            selectCategory.setText(AppResourceIds.string.select_category_guj);
        }
    }

    private void getData() {
        showLoadingDialog();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CategoryListResponce> call = apiInterface.category_list();
        // Runs asynchronously, so onCreate returns while the dialog stays up until
        // CategoryCallback receives a result.
        call.enqueue(new CategoryCallback(this));

    }

    private void initViews() {
        backPress = findViewById(AppResourceIds.id.backPress);
        selectLL = findViewById(AppResourceIds.id.selectLL);
        categoryRV = findViewById(AppResourceIds.id.categoryRecy);
        backIV = findViewById(AppResourceIds.id.backIV);
        logoIV = findViewById(AppResourceIds.id.logoIV);
        selectCategory = findViewById(AppResourceIds.id.selectCategory);
    }

    /**
     * Keeps a reference to the activity so it can set the activity's fields and views once the
     * request finishes.
     */
    static class CategoryCallback implements Callback<CategoryListResponce> {
        final ActivitySelectCategory activity;

        public CategoryCallback(ActivitySelectCategory activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<CategoryListResponce> call, Response<CategoryListResponce> response) {
            // Closed first, so every outcome, including both toast paths, leaves the dialog
            // hidden.
            activity.dismissLoadingDialog();
            Toast toast;
            // Retrofit returns a null body for non-2xx responses, so those fall through to the
            // generic short toast.
            if (response.body() != null) {
                // A status other than 1 counts as a refusal from the server, and its message is
                // shown in a long toast.
                if (response.body().getStatus() == 1) {
                    // A null or non-numeric max_limit throws NumberFormatException here; for
                    // example "10" becomes 10.
                    activity.maxLimit = Integer.parseInt(response.body().getMax_limit());
                    activity.categories = response.body().getData();
                    activity.adapter = new SelectCategoryAdapter(activity, activity.categories, data -> openAddPostDetails(data));
                    activity.categoryRV.setAdapter(activity.adapter);
                    // Returns early so the toast below is built only on the error paths.
                    return;
                }
                toast = Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT);
            }
            toast.show();
        }

        @Override
        public void onFailure(Call<CategoryListResponce> call, Throwable t) {
            activity.dismissLoadingDialog();

            // Network or conversion failures open the server-down screen. This activity is not
            // finished, so going back from there returns here with the grid still empty.
            Intent intent = new Intent(activity, ActivityServerDown.class);
            activity.startActivity(intent);
        }

        void openAddPostDetails(Data data) {
            Intent intent = new Intent(activity, AddPostDetailsActivity.class);
            // The next screen receives only the category name, under the key "cat".
            intent.putExtra("cat", data.getCategoryName());
            activity.startActivity(intent);
        }
    }
}
