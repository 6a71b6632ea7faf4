/*
 * Shows the plan screen, which has two swipeable tabs of plan fragments under a header with back
 * and refund-policy links. onCreate reads the language and dark-mode settings from the private
 * optPreference store, binds the views, themes them, then builds the tab titles and joins the
 * pager to the tabs. initViews must run before applyTheme or changeLang, since both write straight
 * to the view fields. The language changes only text; the same two fragments show in both
 * languages.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.MainTabAdapter;
import com.veldevan.gujjubuysell.fragment.BusinessPlanEnglishFragment;
import com.veldevan.gujjubuysell.fragment.PremiumPlanEnglishFragment;

import java.util.ArrayList;
import java.util.List;

public class PlanActivity extends AppCompatActivity {
    ImageView backIV;
    LinearLayout backPress;
    String lang;
    MainTabAdapter mainTabAdapter;
    TextView noRefundTV;
    LinearLayout planLL;
    LinearLayout refundPolicyLL;
    TabLayout tabLayout;
    TextView titleTV;
    ViewPager2 viewPager;

    /**
     * Colors the background, back icon, texts, tab strip and system bars for dark or light mode.
     * Selected tab text is blue in both modes; only the unselected color flips between white and
     * black.
     */
    private void applyTheme(boolean darkMode) {
        TabLayout themedTabLayout;
        int defaultColor;
        int selectedColor;
        if (darkMode) {
            this.planLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            this.backIV.setImageResource(R.drawable.backbtn_icon_white);
            this.titleTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            this.noRefundTV.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            this.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            themedTabLayout = this.tabLayout;
            defaultColor = ContextCompat.getColor(this, R.color.white);
            selectedColor = ContextCompat.getColor(this, R.color.blue);
        } else {
            this.planLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            this.backIV.setImageResource(R.drawable.backbtn_icon_black);
            this.titleTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            this.noRefundTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            this.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            themedTabLayout = this.tabLayout;
            defaultColor = ContextCompat.getColor(this, R.color.black);
            selectedColor = ContextCompat.getColor(this, R.color.blue);
        }
        themedTabLayout.setTabTextColors(defaultColor, selectedColor);
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        // Bar colors are set on every SDK level; only the icon-contrast flags below depend on API
        // 23.
        window.setStatusBarColor(ContextCompat.getColor(this, darkMode ? R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, darkMode ? R.color.d_black : R.color.white));
        if (sdkInt >= 23) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clear the light status/navigation bar flags in dark mode, set them otherwise
            int flags;
            if (darkMode) {
                flags = systemUiVisibility & -8193;
                if (sdkInt >= 26) {
                    // On API 26 and up this replaces the value from the line above rather than
                    // adding to it, because both start from the original systemUiVisibility.
                    flags = systemUiVisibility & -8209;
                }
            } else {
                flags = systemUiVisibility | 8192;
                if (sdkInt >= 26) {
                    flags = systemUiVisibility | 8208;
                }
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Goes through the back dispatcher so registered back callbacks get the press before the
     * default handling.
     */
    public static void goBack(PlanActivity planActivity, View view) {
        planActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Labels the tab at a position with the title at the same index. The list needs at least as
     * many titles as the pager has pages, or get throws IndexOutOfBoundsException; here two titles
     * match two fragments.
     */
    public static void configureTab(List list, TabLayout.Tab tab, int position) {
        CharSequence title = (CharSequence) list.get(position);
        tab.setText(title);
    }

    public static void openRefundPolicy(PlanActivity planActivity, View view) {
        planActivity.startActivity(new Intent(planActivity, RefundPolicyActivity.class));
    }

    /**
     * Only the exact value en picks the English strings; any other stored locale gets the Gujarati
     * title and no-refund note.
     */
    private void changeLang() {
        TextView textView;
        int noRefundRes;
        if (this.lang.equals("en")) {
            this.titleTV.setText(R.string.plan_details);
            textView = this.noRefundTV;
            noRefundRes = R.string.no_refund_policy;
        } else {
            this.titleTV.setText(R.string.plan_details_guj);
            textView = this.noRefundTV;
            noRefundRes = R.string.no_refund_policy_guj;
        }
        textView.setText(noRefundRes);
    }

    private void initViews() {
        this.tabLayout = findViewById(R.id.tabLayout);
        this.viewPager = findViewById(R.id.viewPager);
        this.backPress = findViewById(R.id.backPress);
        this.planLL = findViewById(R.id.planLL);
        this.backIV = findViewById(R.id.backIV);
        this.titleTV = findViewById(R.id.titleTV);
        this.refundPolicyLL = findViewById(R.id.refundPolicyLL);
        this.noRefundTV = findViewById(R.id.noRefundTV);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_plan);
        initViews();
        // When the keys are unset, the locale defaults to en and dark mode to off.
        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        this.lang = sharedPreferences.getString("locale", "en");
        applyTheme(sharedPreferences.getBoolean("dark_mode", false));
        this.backPress.setOnClickListener(new PlanClickListener(this, 0));
        // Titles are chosen here separately from changeLang, and their order must follow the
        // fragment list: premium first, business second.
        ArrayList tabTitles = new ArrayList();
        if (this.lang.equals("en")) {
            tabTitles.add("Premium Ads");
            tabTitles.add("Business Ads");
        } else {
            tabTitles.add("પ્રીમિયમ જાહેરાત");
            tabTitles.add("ધંધાદારી જાહેરાત");
        }
        // Both fragments are the English classes whatever the language setting, and the adapter
        // keeps list order, so page 0 is premium and page 1 is business.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PremiumPlanEnglishFragment());
        fragments.add(new BusinessPlanEnglishFragment());
        MainTabAdapter adapter = new MainTabAdapter(this, fragments);
        this.mainTabAdapter = adapter;
        this.viewPager.setAdapter(adapter);
        // attach must follow setAdapter, because TabLayoutMediator throws if the pager has no
        // adapter yet. Each tab is labelled from tabTitles.
        new TabLayoutMediator(this.tabLayout, this.viewPager, new CallbackDispatcher(tabTitles, 8)).attach();
        this.refundPolicyLL.setOnClickListener(new PlanClickListener(this, 1));
        changeLang();
    }
}
