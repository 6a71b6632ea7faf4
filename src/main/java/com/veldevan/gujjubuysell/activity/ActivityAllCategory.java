/*
 * Shows the categories returned by the server in a three-column grid, and a tap on one opens its
 * item list. onCreate binds the views and reads locale and dark mode from the optPreference store.
 * It then themes the screen, sets the grid layout manager and calls getData, which shows a
 * blocking loading dialog and enqueues the category_list request with an AllCategoryCallback. That
 * callback closes the dialog through dismissLoadingDialog and writes categories,
 * allCategoryAdapter and the RecyclerView adapter directly, which is why those fields and the
 * dismiss method are not private.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.AllCategoryAdapter;
import com.veldevan.gujjubuysell.model.CategoryListResponce;
import com.veldevan.gujjubuysell.model.Data;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;

public class ActivityAllCategory extends BaseActivity {
    /**
     * Stays null until AllCategoryCallback stores the list from a status-1 response.
     */
    List<Data> categories;
    RecyclerView allCategoryRV;
    AllCategoryAdapter allCategoryAdapter;
    String lang;
    LinearLayout backPress;
    TextView title;
    LinearLayout allCatBG;
    ImageView backIV;
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_all_category);
        // Must run before applyTheme and the listener setup, because both dereference the views it
        // looks up.
        initViews();

        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        // Any value other than "en", including an unrecognised code, makes changeLang pick the
        // _guj title.
        lang = sharedPreferences.getString("locale", "en");

        boolean isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
        applyTheme(isDarkMode);

        // The manager is set before the request so the adapter installed later by the callback can
        // lay out at once; with three columns, seven categories fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        allCategoryRV.setLayoutManager(gridLayoutManager);

        backPress.setOnClickListener(this::handleBackClick);


        getData();
        changeLang();
    }

    private void changeLang() {
        if (lang.equals("en")) {
            title.setText(AppResourceIds.string.all_cat);
        }else {
            title.setText(AppResourceIds.string.all_cat_guj);

        }
    }

    private void applyTheme(boolean isDarkMode) {
        int backgroundColor;
        int backButtonDrawable;
        int textColor;
        int recyclerViewBackgroundColor;

        if (isDarkMode) {
            backgroundColor = ContextCompat.getColor(this, AppResourceIds.color.d_black);
            backButtonDrawable = AppResourceIds.drawable.backbtn_icon_white;
            textColor = ContextCompat.getColor(this, AppResourceIds.color.white);
            recyclerViewBackgroundColor = ContextCompat.getColor(this, AppResourceIds.color.cat_list_dark_bg);
        } else {
            backgroundColor = ContextCompat.getColor(this, AppResourceIds.color.white);
            backButtonDrawable = AppResourceIds.drawable.backbtn_icon_black;
            textColor = ContextCompat.getColor(this, AppResourceIds.color.black);
            recyclerViewBackgroundColor = ContextCompat.getColor(this, AppResourceIds.color.cat_list_bg);
        }

        allCatBG.setBackgroundColor(backgroundColor);
        backIV.setImageResource(backButtonDrawable);
        title.setTextColor(textColor);
        allCategoryRV.setBackgroundColor(recyclerViewBackgroundColor);

        // The status and navigation bars get the same color as the screen background.
        Window window = getWindow();
        int currentApiVersion = Build.VERSION.SDK_INT;

        int statusBarColor = isDarkMode ?
                ContextCompat.getColor(this, AppResourceIds.color.d_black) :
                ContextCompat.getColor(this, AppResourceIds.color.white);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(statusBarColor);

        // The light-icon flags exist only from API 23 for the status bar and API 26 for the
        // navigation bar; reading the current flags and changing one bit keeps every other
        // visibility flag already set.
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();

            // Light system bars use dark icons; dark mode clears them
            if (isDarkMode) {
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




    /**
     * Builds the dialog on first use and reuses it afterwards. Inflating against the content root
     * gives the layout proper parameters without attaching it there, and setCancelable(false)
     * stops back from closing it, so only dismissLoadingDialog does.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(ActivityAllCategory.this);
            ViewGroup rootView = findViewById(android.R.id.content);
            View dialogView = getLayoutInflater().inflate(AppResourceIds.layout.dialog_loading, rootView, false);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }

    private void initViews() {
        allCatBG = findViewById(AppResourceIds.id.allCatBG);
        title = findViewById(AppResourceIds.id.title);
        allCategoryRV = findViewById(AppResourceIds.id.allcategoryRecy);
        backPress = findViewById(AppResourceIds.id.backPress);
        backIV = findViewById(AppResourceIds.id.backIV);
    }

    void handleBackClick(View view) {
        // Goes through the dispatcher so any registered back callbacks run before the default
        // finish.
        getOnBackPressedDispatcher().onBackPressed();

    }


    public void getData() {
        showLoadingDialog();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The result is handled in AllCategoryCallback, where a transport failure opens the
        // server-down screen rather than retrying.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<CategoryListResponce> call = apiInterface.category_list();
        call.enqueue(new AllCategoryCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity
        // while a request is still pending.
        dismissLoadingDialog();
        super.onDestroy();
    }


     /**
      * Does nothing if the dialog was never built or is already hidden, so both the callback and
      * onDestroy can call it.
      */
     final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
