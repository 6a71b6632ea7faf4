/*
 * Runs the app's home screen. It restores the saved session from the "optPreference" preferences
 * and sends users with no saved locale to language selection. Otherwise it loads the category
 * strip and the first page of posts into a two-column grid. The district and taluka pickers write
 * the sjilo and sdistict keys, which getPostData sends with every request; each filter change
 * empties the list and reloads page 1, and scrolling to the last item fetches the next page until
 * curr_page reaches total_page. The screen also wires the navigation drawer and saves the theme
 * choice, then handles the notification permission, token upload, in-app updates and a one-time
 * review prompt.
 */
package com.veldevan.gujjubuysell.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.CategoryAdapter;
import com.veldevan.gujjubuysell.adapter.DashboardAllPostAdapter;
import com.veldevan.gujjubuysell.adapter.JillaAdapter;
import com.veldevan.gujjubuysell.adapter.PermissionLanguagePagerAdapter;
import com.veldevan.gujjubuysell.helper.NotificationHelper;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.CategoryListResponce;
import com.veldevan.gujjubuysell.model.Data;
import com.veldevan.gujjubuysell.model.TokenResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds on BaseActivity, whose code is not shown here. Most state lives in fields, because the
 * picker dialogs, network callbacks and drawer listeners all read and write the same filter keys,
 * paging counters and post list.
 */
public class DashboardActivity extends BaseActivity {

    int maxLimit;


    // flag for Infinite Scrolling
    boolean isLoading = false;
    CategoryAdapter adapter;
    /**
     * Created in onCreate around dataList, so every change to that list must be followed by a
     * notify call before the grid shows it.
     */
    private DashboardAllPostAdapter dataAdapter;
    RecyclerView dashboardPostRV,categoryRV;
    List<Data> categories;
    /**
     * The single backing list for the post grid. getPostData clears it when page 1 comes back and
     * appends later pages. The filter handlers also clear it before asking for page 1 again.
     */
    private List<ApiResponse.Data> dataList;
    /**
     * mListView, mEditText and districtLL are reassigned to the views of whichever picker dialog
     * was opened last. Before any picker has opened, mEditText and districtLL are null, which is
     * why applyTheme checks them for null.
     */
    ListView mListView;
    EditText mEditText;
    /**
     * Both come from the last successful post response. The scroll listener loads another page
     * only while curr_page is below total_page, so the values 3 and 3 stop paging.
     */
    int total_page,curr_page;
    String remaining_limit;
    TextView send_post,mokle_jaherat,sachvel_jaherat,mobno,owner_name,allCategories,
            change_lan,contactUs,rateApp,termAndCondition,aboutUs,privacyPolicy,shareApp,instaApp,
            whatsaAppChannel,refundTV, facebookApp,whatsappLink,planIV,editProfile,totalSoldOut,invoiceTV,premiumAdsTV,businessAdsTV;
    LinearLayout gotoProfile,menu;
    DrawerLayout drawerLayout;
    ImageView user_image_nav,clearFilter,menuIMG;
    /**
     * Loaded from preferences in onCreate and kept in a static field. The drawer and post actions
     * treat an empty value, or one shorter than 10 characters, as not logged in and open
     * LoginActivity instead.
     */
    public static String user_id;
    String mobile;
    String viewCountShow,adCounter;
    String imageCompressNumber,bannerAdId,intersititalAdId,RectangleBannerID;
    /**
     * Holds the taluka picker so onDistrictItemSelected can dismiss it. The district picker uses a
     * local Dialog and passes it to its handler directly.
     */
    Dialog dialog;
    /**
     * Built lazily on the first page-1 request and reused after that. It is dismissed by the post
     * callbacks and by onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * The most recent post request. Both callbacks return early unless their call is this one, so
     * a reply to a request that a newer filter or page has replaced never touches the list.
     */
    private Call<ApiResponse> currentPostCall;
    ProgressBar customProgressBar;
    private SwitchCompat themeSwitch;
    LinearLayout navBG,districtLL;
    /**
     * Read once in onCreate. Toggling the theme restarts the activity, so the value never changes
     * during one instance.
     */
    boolean isDarkMode;
    TextView district,jillo,howToAD,homeTV;
    SharedPreferences sharedPreferences;
    private AlertDialog permissionDialog;
    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 123;
    private String token ;
    /**
     * Set from the saved "device_token" in onCreate. When it is empty, onCreate starts a fresh
     * token fetch.
     */
    public static String deviceToken;
    CategoryListResponce registerResponse;

    String lang;
    /**
     * Read by the drawer and help-video actions for the group link, contact number and how-to
     * link. Each reader checks for null, except openWhatsAppChat, which relies on its catch block.
     */
    CategoryListResponce categoryListResponce;
    /**
     * The district key (sjilo) and taluka key (sdistict) used as post filters. An empty string
     * means no filter; both are sent on every request and drive the clear-filter icon.
     */
    private String sjilo = "",sdistict = "";


    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private static final int UPDATE_REQUEST_CODE = 1234;
    /**
     * Created in onCreate only after the language check has passed, and used by onResume and the
     * update callbacks.
     */
    private AppUpdateManager appUpdateManager;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up every view field by
        // id in activity_dashboard.
        setContentView(R.layout.activity_dashboard);
        // Fills all the view fields. Everything below that touches a view depends on this running
        // first.
        initViews();
        // Runtime notification permission (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, a missing POST_NOTIFICATIONS grant shows the explanation dialog
            // before any system prompt. It appears again on every create until the permission is
            // granted.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                showNotificationPermissionExplanation();
            }
        }

        NotificationHelper.createChannel(this);

        // Ad SDK startup runs on its own thread so it does not hold up the rest of onCreate.
        new Thread(() -> initializeAds()).start();

        sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);


        deviceToken = sharedPreferences.getString("device_token", "");
        user_id = sharedPreferences.getString("user_id", "");
        // Read with a null default so a missing key can be told apart from a stored value; the id
        // is generated and saved further down.
        String guest_user_id = sharedPreferences.getString("guest_user_id", null);
        String name = sharedPreferences.getString("name", "");
        String lastname = sharedPreferences.getString("last_name", "");
        mobile = sharedPreferences.getString("mobile", "");
        String img = sharedPreferences.getString("img", "");
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
        lang = sharedPreferences.getString("locale", "");

        // Counts every creation of this activity. A theme toggle restarts the activity, so it
        // counts as an open too.
        int openCount = sharedPreferences.getInt("dashboardOpenCount", 0);
        openCount++;
        sharedPreferences.edit().putInt("dashboardOpenCount", openCount).apply();

        boolean hasRated = sharedPreferences.getBoolean("hasRated", false);

        // This runs before setupListeners adds the change listener, so restoring the saved state
        // does not fire onThemeToggled and trigger a restart.
        themeSwitch.setChecked(isDarkMode);
        // No picker dialog exists yet, so districtLL and mEditText are null here and applyTheme
        // skips them.
        applyTheme(isDarkMode, districtLL, mEditText);

        // With no saved locale the screen hands off to language selection and returns at once.
        // Nothing below runs in that case: no data loads, no adapter or listeners are set up, and
        // no update manager is created.
        if (lang.isEmpty()) {
            Intent i = new Intent(this, ActivitySelectLanguage.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
            return;
        }

        // Always create & save guest_user_id even if API not called
        if (guest_user_id == null) {
            guest_user_id = UUID.randomUUID().toString();

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("guest_user_id", guest_user_id);
            editor.apply();
        }

        // Ensure FCM token is fetched
        if (deviceToken.isEmpty()) {
            getFCMToken();
        }

        // Both requests are asynchronous. Retrofit delivers their callbacks on the main thread
        // after onCreate returns, which is why dataList and dataAdapter, created further down,
        // exist by the time the post reply is handled.
        getCategoryData();
        getPostData("1");

        // Only "en" gets English placeholder labels. Any other locale gets the escaped labels that
        // resetFilters and the pickers also use.
        if (lang.equals("en")) {
            jillo.setText("District");
            district.setText("Taluka");
        } else {
            jillo.setText("\u0a9c\u0ac0\u0ab2\u0acd\u0ab2\u0acb");
            district.setText("\u0aa4\u0abe\u0ab2\u0ac1\u0a95\u0abe");
        }

        owner_name.setText(name + " " + lastname);

        // The stored number is shown with a leading "+". With no number the view is made
        // INVISIBLE, which keeps its space in the drawer header.
        if (!mobile.isEmpty()) {
            mobno.setText("+" + mobile);
        } else {
            mobno.setVisibility(View.INVISIBLE);
        }

       // Glide loads the saved profile image and shows the bundled photo while it loads. With no
       // image saved, the bundled photo is loaded directly.
       if(img != null && !img.isEmpty()){
           Glide.with(this)
                   .load(img)
                   .placeholder(R.drawable.user_photo_light)
                   .into(user_image_nav);
       }else{
           Glide.with(this)
                   .load(R.drawable.user_photo_light)
                   .into(user_image_nav);
       }


        // RecyclerView for Category
        categoryRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // RecyclerView for PostList
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The scroll listener casts this layout manager to GridLayoutManager, so changing the type
        // here means changing that cast too.
        dashboardPostRV.setLayoutManager(gridLayoutManager);
        dataList = new ArrayList<>();
        // The adapter keeps a reference to dataList, and a tap on an item goes to openPostDetails.
        dataAdapter = new DashboardAllPostAdapter(
                DashboardActivity.this,
                dataList,
                item -> openPostDetails(item)
        );
        dashboardPostRV.setItemAnimator(new CustomItemAnimator());
        dashboardPostRV.setAdapter(dataAdapter);


        // Back first closes an open drawer. Otherwise it launches the home screen instead of
        // finishing, so the dashboard stays alive in the background.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        // Listeners are attached only after the switch state and the views are ready, for the
        // reason given where the switch state is restored.
        setupListeners();

        // ORing in the underline flag keeps whatever paint flags the view already had.
        howToAD.setPaintFlags(howToAD.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // For underline

        // Initially check whether to show the clear icon

        updateClearFilterVisibility();
        changeLang();

        appUpdateManager = AppUpdateManagerFactory.create(this);

        checkForAppUpdate();

        // The prompt is tried only on exactly the fifth open. If the count has already passed 5
        // without a rating, onCreate never tries again.
        if (!hasRated && openCount == 5) {
            showRateDialogIfNotShown();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // On every resume, checks whether a flexible update has finished downloading and offers
        // the restart snackbar if so.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(info -> onUpdateInfoResumed(info));
    }


    /**
     * Sets colours and icons on the dashboard and drawer for dark or light mode. Both branches
     * touch the same views, so a view added to one branch must be added to the other. ll and
     * mEditText are the picker views and may be null.
     */
    private void applyTheme(boolean isDark, LinearLayout ll, EditText mEditText) {
        if (isDark) {
            this.navBG.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            dashboardPostRV.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            this.allCategories.setTextColor(ContextCompat.getColor(this, R.color.d_text_color));
            allCategories.setBackgroundResource(R.drawable.read_more_cat_dark);
            this.categoryRV.setBackgroundColor(ContextCompat.getColor(this, R.color.cat_list_dark_bg));
            this.menuIMG.setImageResource(R.drawable.ic_menu_icon_white);
            this.send_post.setTextColor(ContextCompat.getColor(this, R.color.black));
            this.homeTV.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.howToAD.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.send_post.setBackgroundResource(R.drawable.button_background_white);

            jillo.setBackgroundResource(R.drawable.round_dark);
            district.setBackgroundResource(R.drawable.round_dark);
            jillo.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            district.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            clearFilter.setImageResource(R.drawable.baseline_close_light);
            this.mokle_jaherat.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.sachvel_jaherat.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.invoiceTV.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.premiumAdsTV.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.businessAdsTV.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.change_lan.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.themeSwitch.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.contactUs.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.shareApp.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.whatsaAppChannel.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.instaApp.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.facebookApp.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.rateApp.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.privacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.termAndCondition.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.refundTV.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            this.aboutUs.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
            if (ll != null) {
                ll.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
                mEditText.setBackgroundResource(R.drawable.round_border_dark);
            }
            // setCompoundDrawables draws each icon at its own bounds, so every drawable gets its
            // intrinsic size set first; without that it would have zero size and not show.
            Drawable drawableEnd = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24_white);
            if (drawableEnd != null) {
                drawableEnd.setBounds(0, 0, drawableEnd.getIntrinsicWidth(), drawableEnd.getIntrinsicHeight());
            }
            // One drawable instance serves as the trailing arrow on both the district and taluka
            // labels.
            jillo.setCompoundDrawables(null, null, drawableEnd, null);
            district.setCompoundDrawables(null, null, drawableEnd, null);

            Drawable drawabletwo = ContextCompat.getDrawable(this, R.drawable.ad_icon_white);
            if (drawabletwo != null) {
                drawabletwo.setBounds(0, 0, drawabletwo.getIntrinsicWidth(), drawabletwo.getIntrinsicHeight());
            }
            mokle_jaherat.setCompoundDrawables(drawabletwo, null, null, null);

            Drawable drawablethree = ContextCompat.getDrawable(this, R.drawable.favorite_icon_dark);
            if (drawablethree != null) {
                drawablethree.setBounds(0, 0, drawablethree.getIntrinsicWidth(), drawablethree.getIntrinsicHeight());
            }
            sachvel_jaherat.setCompoundDrawables(drawablethree, null, null, null);

            Drawable drawablefour = ContextCompat.getDrawable(this, R.drawable.invoice_icon_white);
            if (drawablefour != null) {
                drawablefour.setBounds(0, 0, drawablefour.getIntrinsicWidth(), drawablefour.getIntrinsicHeight());
            }
            invoiceTV.setCompoundDrawables(drawablefour, null, null, null);

            Drawable premiumDrawable = ContextCompat.getDrawable(this, R.drawable.premium_only_nav_icon_dark);
            if (premiumDrawable != null) {
                premiumDrawable.setBounds(0, 0, premiumDrawable.getIntrinsicWidth(), premiumDrawable.getIntrinsicHeight());
            }
            // The same premium icon instance is placed on both plan entries.
            premiumAdsTV.setCompoundDrawables(premiumDrawable, null, null, null);
            businessAdsTV.setCompoundDrawables(premiumDrawable, null, null, null);

            Drawable drawablefive = ContextCompat.getDrawable(this, R.drawable.baseline_dark_mode_24_white);
            if (drawablefive != null) {
                drawablefive.setBounds(0, 0, drawablefive.getIntrinsicWidth(), drawablefive.getIntrinsicHeight());
            }
            themeSwitch.setCompoundDrawables(drawablefive, null, null, null);

            Drawable drawablesix = ContextCompat.getDrawable(this, R.drawable.baseline_support_agent_24_white);
            if (drawablesix != null) {
                drawablesix.setBounds(0, 0, drawablesix.getIntrinsicWidth(), drawablesix.getIntrinsicHeight());
            }
            contactUs.setCompoundDrawables(drawablesix, null, null, null);

            Drawable drawableseven = ContextCompat.getDrawable(this, R.drawable.baseline_language_24_white);
            if (drawableseven != null) {
                drawableseven.setBounds(0, 0, drawableseven.getIntrinsicWidth(), drawableseven.getIntrinsicHeight());
            }
            change_lan.setCompoundDrawables(drawableseven, null, null, null);

            Drawable drawableeight = ContextCompat.getDrawable(this, R.drawable.friend_group_icon_white);
            if (drawableeight != null) {
                drawableeight.setBounds(0, 0, drawableeight.getIntrinsicWidth(), drawableeight.getIntrinsicHeight());
            }
            shareApp.setCompoundDrawables(drawableeight, null, null, null);

            Drawable drawablenine = ContextCompat.getDrawable(this, R.drawable.ic_whatsap_icon_green_white);
            if (drawablenine != null) {
                drawablenine.setBounds(0, 0, drawablenine.getIntrinsicWidth(), drawablenine.getIntrinsicHeight());
            }
            whatsaAppChannel.setCompoundDrawables(drawablenine, null, null, null);

            Drawable drawable10 = ContextCompat.getDrawable(this, R.drawable.instagram_logo_icon_dark);
            if (drawable10 != null) {
                drawable10.setBounds(0, 0, drawable10.getIntrinsicWidth(), drawable10.getIntrinsicHeight());
            }
            instaApp.setCompoundDrawables(drawable10, null, null, null);

            Drawable drawable11 = ContextCompat.getDrawable(this, R.drawable.meta_facebook_icon_dark);
            if (drawable11 != null) {
                drawable11.setBounds(0, 0, drawable11.getIntrinsicWidth(), drawable11.getIntrinsicHeight());
            }
            facebookApp.setCompoundDrawables(drawable11, null, null, null);

            Drawable drawable12 = ContextCompat.getDrawable(this, R.drawable.rate_us_icon_dark);
            if (drawable12 != null) {
                drawable12.setBounds(0, 0, drawable12.getIntrinsicWidth(), drawable12.getIntrinsicHeight());
            }
            rateApp.setCompoundDrawables(drawable12, null, null, null);

            Drawable drawable13 = ContextCompat.getDrawable(this, R.drawable.protection_privacy_icon_dark);
            if (drawable13 != null) {
                drawable13.setBounds(0, 0, drawable13.getIntrinsicWidth(), drawable13.getIntrinsicHeight());
            }
            privacyPolicy.setCompoundDrawables(drawable13, null, null, null);

            Drawable drawable14 = ContextCompat.getDrawable(this, R.drawable.baseline_rule_24_white);
            if (drawable14 != null) {
                drawable14.setBounds(0, 0, drawable14.getIntrinsicWidth(), drawable14.getIntrinsicHeight());
            }
            termAndCondition.setCompoundDrawables(drawable14, null, null, null);

            Drawable drawable15 = ContextCompat.getDrawable(this, R.drawable.baseline_info_outline_24_white);
            if (drawable15 != null) {
                drawable15.setBounds(0, 0, drawable15.getIntrinsicWidth(), drawable15.getIntrinsicHeight());
            }
            aboutUs.setCompoundDrawables(drawable15, null, null, null);

            Drawable drawabl16 = ContextCompat.getDrawable(this, R.drawable.refund_icon_white);
            if (drawabl16 != null) {
                drawabl16.setBounds(0, 0, drawabl16.getIntrinsicWidth(), drawabl16.getIntrinsicHeight());
            }
            refundTV.setCompoundDrawables(drawabl16, null, null, null);

            this.totalSoldOut.setTextColor(ContextCompat.getColor(this, R.color.white_dark));



        } else {
            this.navBG.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            this.drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            dashboardPostRV.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            this.allCategories.setTextColor(ContextCompat.getColor(this, R.color.black));
            allCategories.setBackgroundResource(R.drawable.read_more_cat_light);
            this.categoryRV.setBackgroundColor(ContextCompat.getColor(this, R.color.cat_list_bg));
            this.menuIMG.setImageResource(R.drawable.ic_menu_icon_black);
            this.send_post.setTextColor(ContextCompat.getColor(this, R.color.white));
            this.homeTV.setTextColor(ContextCompat.getColor(this, R.color.black));
            this.howToAD.setTextColor(ContextCompat.getColor(this, R.color.black));
            this.send_post.setBackgroundResource(R.drawable.button_background_black);
            jillo.setBackgroundResource(R.drawable.round_light);
            district.setBackgroundResource(R.drawable.round_light);
            jillo.setTextColor(ContextCompat.getColor(this, R.color.black_new));
            district.setTextColor(ContextCompat.getColor(this, R.color.black_new));
            clearFilter.setImageResource(R.drawable.baseline_close_dark);

            this.mokle_jaherat.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.sachvel_jaherat.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.invoiceTV.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.premiumAdsTV.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.businessAdsTV.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.change_lan.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.themeSwitch.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.contactUs.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.shareApp.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.whatsaAppChannel.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.instaApp.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.facebookApp.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.rateApp.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.privacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.termAndCondition.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.refundTV.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            this.aboutUs.setTextColor(ContextCompat.getColor(this, R.color.text_hint_color));
            if (ll != null) {
                ll.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, R.color.black));
                mEditText.setBackgroundResource(R.drawable.round_border_white);
            }
            Drawable drawableEnd = ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24);
            if (drawableEnd != null) {
                drawableEnd.setBounds(0, 0, drawableEnd.getIntrinsicWidth(), drawableEnd.getIntrinsicHeight());
            }
            jillo.setCompoundDrawables(null, null, drawableEnd, null);
            district.setCompoundDrawables(null, null, drawableEnd, null);

            Drawable drawabletwo = ContextCompat.getDrawable(this, R.drawable.ad_icon);
            if (drawabletwo != null) {
                drawabletwo.setBounds(0, 0, drawabletwo.getIntrinsicWidth(), drawabletwo.getIntrinsicHeight());
            }
            mokle_jaherat.setCompoundDrawables(drawabletwo, null, null, null);

            Drawable drawablethree = ContextCompat.getDrawable(this, R.drawable.favorite_icon_red);
            if (drawablethree != null) {
                drawablethree.setBounds(0, 0, drawablethree.getIntrinsicWidth(), drawablethree.getIntrinsicHeight());
            }
            sachvel_jaherat.setCompoundDrawables(drawablethree, null, null, null);

            Drawable drawablefour = ContextCompat.getDrawable(this, R.drawable.invoice_icon);
            if (drawablefour != null) {
                drawablefour.setBounds(0, 0, drawablefour.getIntrinsicWidth(), drawablefour.getIntrinsicHeight());
            }
            invoiceTV.setCompoundDrawables(drawablefour, null, null, null);

            Drawable premiumDrawable = ContextCompat.getDrawable(this, R.drawable.premium_only_nav_icon);
            if (premiumDrawable != null) {
                premiumDrawable.setBounds(0, 0, premiumDrawable.getIntrinsicWidth(), premiumDrawable.getIntrinsicHeight());
            }
            premiumAdsTV.setCompoundDrawables(premiumDrawable, null, null, null);
            businessAdsTV.setCompoundDrawables(premiumDrawable, null, null, null);

            Drawable drawablefive = ContextCompat.getDrawable(this, R.drawable.baseline_dark_mode_24);
            if (drawablefive != null) {
                drawablefive.setBounds(0, 0, drawablefive.getIntrinsicWidth(), drawablefive.getIntrinsicHeight());
            }
            themeSwitch.setCompoundDrawables(drawablefive, null, null, null);

            Drawable drawablesix = ContextCompat.getDrawable(this, R.drawable.baseline_support_agent_24);
            if (drawablesix != null) {
                drawablesix.setBounds(0, 0, drawablesix.getIntrinsicWidth(), drawablesix.getIntrinsicHeight());
            }
            contactUs.setCompoundDrawables(drawablesix, null, null, null);

            Drawable drawableseven = ContextCompat.getDrawable(this, R.drawable.baseline_language_24);
            if (drawableseven != null) {
                drawableseven.setBounds(0, 0, drawableseven.getIntrinsicWidth(), drawableseven.getIntrinsicHeight());
            }
            change_lan.setCompoundDrawables(drawableseven, null, null, null);

            Drawable drawableeight = ContextCompat.getDrawable(this, R.drawable.friend_group_icon);
            if (drawableeight != null) {
                drawableeight.setBounds(0, 0, drawableeight.getIntrinsicWidth(), drawableeight.getIntrinsicHeight());
            }
            shareApp.setCompoundDrawables(drawableeight, null, null, null);

            Drawable drawablenine = ContextCompat.getDrawable(this, R.drawable.ic_whatsap_icon_green);
            if (drawablenine != null) {
                drawablenine.setBounds(0, 0, drawablenine.getIntrinsicWidth(), drawablenine.getIntrinsicHeight());
            }
            whatsaAppChannel.setCompoundDrawables(drawablenine, null, null, null);

            Drawable drawable10 = ContextCompat.getDrawable(this, R.drawable.instagram_logo_icon_light);
            if (drawable10 != null) {
                drawable10.setBounds(0, 0, drawable10.getIntrinsicWidth(), drawable10.getIntrinsicHeight());
            }
            instaApp.setCompoundDrawables(drawable10, null, null, null);

            Drawable drawable11 = ContextCompat.getDrawable(this, R.drawable.meta_facebook_icon_light);
            if (drawable11 != null) {
                drawable11.setBounds(0, 0, drawable11.getIntrinsicWidth(), drawable11.getIntrinsicHeight());
            }
            facebookApp.setCompoundDrawables(drawable11, null, null, null);

            Drawable drawable12 = ContextCompat.getDrawable(this, R.drawable.rate_us_icon_light);
            if (drawable12 != null) {
                drawable12.setBounds(0, 0, drawable12.getIntrinsicWidth(), drawable12.getIntrinsicHeight());
            }
            rateApp.setCompoundDrawables(drawable12, null, null, null);

            Drawable drawable13 = ContextCompat.getDrawable(this, R.drawable.protection_privacy_icon_light);
            if (drawable13 != null) {
                drawable13.setBounds(0, 0, drawable13.getIntrinsicWidth(), drawable13.getIntrinsicHeight());
            }
            privacyPolicy.setCompoundDrawables(drawable13, null, null, null);

            Drawable drawable14 = ContextCompat.getDrawable(this, R.drawable.baseline_rule_24);
            if (drawable14 != null) {
                drawable14.setBounds(0, 0, drawable14.getIntrinsicWidth(), drawable14.getIntrinsicHeight());
            }
            termAndCondition.setCompoundDrawables(drawable14, null, null, null);

            Drawable drawable15 = ContextCompat.getDrawable(this, R.drawable.baseline_info_outline_24);
            if (drawable15 != null) {
                drawable15.setBounds(0, 0, drawable15.getIntrinsicWidth(), drawable15.getIntrinsicHeight());
            }
            aboutUs.setCompoundDrawables(drawable15, null, null, null);

            Drawable drawabl16 = ContextCompat.getDrawable(this, R.drawable.refund_icon);
            if (drawabl16 != null) {
                drawabl16.setBounds(0, 0, drawabl16.getIntrinsicWidth(), drawabl16.getIntrinsicHeight());
            }
            refundTV.setCompoundDrawables(drawabl16, null, null, null);

            this.totalSoldOut.setTextColor(ContextCompat.getColor(this, R.color.light_orange));



        }

        // The status and navigation bar colours follow the theme; the icon contrast flags below
        // depend on the API level.
        Window window = getWindow();
        int currentApiVersion = Build.VERSION.SDK_INT;

        window.setStatusBarColor(ContextCompat.getColor(this, isDark ? R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, isDark ? R.color.d_black : R.color.white));

        // The light status bar flag exists from API 23 and the light navigation bar flag from API
        // 26. Setting them turns the bar icons dark; clearing them turns them light. For example,
        // light mode on API 30 sets both flags, so dark icons sit on white bars.
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();

            if (isDark) {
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

            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Fills the drawer and toolbar labels from string resources. "en" picks the plain resources
     * and any other locale picks the _guj variants. Only the entries listed here change; the rest
     * keep their layout text.
     */
    private void changeLang() {
        if (lang.equals("en")) {
            planIV.setText(R.string.buy_plan);
            whatsappLink.setText(R.string.join_group);
            allCategories.setText(R.string.see_more);
            send_post.setText(R.string.add_post);
            howToAD.setText(R.string.how_to_add_post);
            editProfile.setText(R.string.profile);
            mokle_jaherat.setText(R.string.my_ads);
            sachvel_jaherat.setText(R.string.wishlist);
            invoiceTV.setText(R.string.bill_list);
            premiumAdsTV.setText(R.string.premium_ad_plan);
            businessAdsTV.setText(R.string.business_ad_plan);
            themeSwitch.setText(R.string.dark_mode);
            contactUs.setText(R.string.contact_us);
            shareApp.setText(R.string.share_with_friends);
            whatsaAppChannel.setText(R.string.join_group);
            instaApp.setText(R.string.insta);
            facebookApp.setText(R.string.facebookpage);
            rateApp.setText(R.string.playstore_rate);

        } else {
            planIV.setText(R.string.buy_plan_guj);
            whatsappLink.setText(R.string.join_group_guj);
            allCategories.setText(R.string.see_more_guj);
            send_post.setText(R.string.add_post_guj);
            howToAD.setText(R.string.how_to_add_post_guj);
            editProfile.setText(R.string.profile_guj);
            mokle_jaherat.setText(R.string.my_ads_guj);
            sachvel_jaherat.setText(R.string.wishlist_guj);
            invoiceTV.setText(R.string.bill_list_guj);
            premiumAdsTV.setText(R.string.premium_ad_plan_guj);
            businessAdsTV.setText(R.string.business_ad_plan_guj);
            themeSwitch.setText(R.string.dark_mode_guj);
            contactUs.setText(R.string.contact_us_guj);
            shareApp.setText(R.string.share_with_friends_guj);
            whatsaAppChannel.setText(R.string.join_group_guj);
            instaApp.setText(R.string.insta_guj);
            facebookApp.setText(R.string.facebookpage_guj);
            rateApp.setText(R.string.playstore_rate_guj);

        }


    }

    /**
     * Builds a non-cancelable dialog, so the user has to press one of its two buttons. The dialog
     * pages the explanation through a ViewPager2, with one language per tab, and does nothing if
     * the activity is already finishing.
     */
    private void showNotificationPermissionExplanation() {
        if (isFinishing()) return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

        View dialogView = getLayoutInflater()
                .inflate(R.layout.permission_dialog, null);

        builder.setView(dialogView);

        permissionDialog = builder.create();
        permissionDialog.setCancelable(false);

        TabLayout tabLayout = dialogView.findViewById(R.id.tabLayout);
        ViewPager2 viewPager = dialogView.findViewById(R.id.viewPager);
        TextView notAllow = dialogView.findViewById(R.id.notAllow);
        TextView allow = dialogView.findViewById(R.id.allow);

        // The pager adapter creates its fragments through the activity's fragment manager and
        // lifecycle.
        PermissionLanguagePagerAdapter adapter =
                new PermissionLanguagePagerAdapter(
                        getSupportFragmentManager(),
                        getLifecycle()
                );

        viewPager.setAdapter(adapter);

        // The mediator keeps the tab strip and the pager in sync and asks setPermissionTabTitle
        // for each tab's label.
        new TabLayoutMediator(
                tabLayout,
                viewPager,
                (tab, position) -> setPermissionTabTitle(tab, position)
        ).attach();

        permissionDialog.show();

        // Declining only closes the dialog. Allowing closes it and then asks the system for the
        // permission.
        notAllow.setOnClickListener(v -> onNotificationPermissionDenied(v));
        allow.setOnClickListener(v -> onPermissionDialogAllow(v));
    }

    // Titles the language tabs of the permission dialog
    private static void setPermissionTabTitle(TabLayout.Tab tab, int position) {
        // Tab 0 reads "English"; any other position gets the escaped label.
        String title = position == 0 ? "English" : "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0";
        tab.setText(title);
    }


    /**
     * Check if we already have notification permission
     */
    private void checkAndRequestNotificationPermission() {
        // Only needed for Android 13 (API 33) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if we have the POST_NOTIFICATIONS permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                // Request the permission
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        NOTIFICATION_PERMISSION_REQUEST_CODE
                );
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for this activity's notification request are handled here. An empty result
        // array, which happens when the request is interrupted, is treated as a denial.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Notification permission granted. Thank you!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Notification permission denied. Some features may not work properly.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the taluka picker for the chosen district. It only opens when sjilo holds a real
     * district key, that is, not empty and not the escaped default label; otherwise a localized
     * toast asks for a district first.
     */
    private void dialogDistrict() {
        if (!sjilo.isEmpty() && !sjilo.equals("\u0a9c\u0ac0\u0ab2\u0acd\u0ab2\u0acb")) {
            // Kept in the dialog field so onDistrictItemSelected can dismiss it.
            dialog = new Dialog(this, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.activity_taluka);
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            dialog.show();
            // These shared fields now point at this dialog's views, which later theme calls and
            // the selection handler use.
            districtLL = dialog.findViewById(R.id.districtLL);
            mListView = dialog.findViewById(R.id.listView);
            mEditText = dialog.findViewById(R.id.editText);
            // The dialog is already showing when the lookup happens, so a key with no matching
            // array leaves an empty list open.
            String[] jillaArray = getJillaArray(sjilo);
            if (jillaArray == null) {
                return; // Safety check
            }
            List<String> itemList = Arrays.asList(jillaArray);
            final JillaAdapter mAdapter = new JillaAdapter(this, R.layout.district_list_item, itemList);
            mListView.setAdapter(mAdapter);

            // Filter list as the user types
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke filters the adapter by the typed text.
                    mAdapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Handle item selection
            mListView.setOnItemClickListener((adapterView, view, i, l) -> onDistrictItemSelected(mAdapter, adapterView, view, i, l));
            // Matches the dialog's search box and background to the current theme.
            applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
        } else {
            Toast.makeText(this, lang.equals("en") ? R.string.select_district_first : R.string.select_district_first_guj, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Maps a district key to its taluka string-array resource through a switch on fixed escaped
     * keys, one case per district array in R.array. Any other key, including the empty string,
     * returns null.
     */
    private String[] getJillaArray(String sjilo) {
        // Return the string array based on the selected district
        switch (sjilo) {
            case "\u0ab8\u0ac1\u0ab0\u0ac7\u0aa8\u0acd\u0aa6\u0acd\u0ab0\u0aa8\u0a97\u0ab0":
                return getResources().getStringArray(R.array.Surendranagar);
            case "\u0ab8\u0abe\u0aac\u0ab0\u0a95\u0abe\u0a82\u0aa0\u0abe":
                return getResources().getStringArray(R.array.Sabarkantha);
            case "\u0a9b\u0acb\u0a9f\u0abe \u0a89\u0aa6\u0ac7\u0aaa\u0ac1\u0ab0":
                return getResources().getStringArray(R.array.Chhota_Udaipur);
            case "\u0a85\u0aae\u0ab0\u0ac7\u0ab2\u0ac0":
                return getResources().getStringArray(R.array.Amreli);
            case "\u0a97\u0ac0\u0ab0 \u0ab8\u0acb\u0aae\u0aa8\u0abe\u0aa5":
                return getResources().getStringArray(R.array.Gir_Somnath);
            case "\u0aa6\u0abe\u0ab9\u0acb\u0aa6":
                return getResources().getStringArray(R.array.Dahod);
            case "\u0aac\u0acb\u0a9f\u0abe\u0aa6":
                return getResources().getStringArray(R.array.Botad);
            case "\u0aae\u0acb\u0ab0\u0aac\u0ac0":
                return getResources().getStringArray(R.array.Morbi);
            case "\u0ab5\u0ab2\u0ab8\u0abe\u0aa1":
                return getResources().getStringArray(R.array.Valsad);
            case "\u0aaa\u0a82\u0a9a\u0aae\u0ab9\u0abe\u0ab2":
                return getResources().getStringArray(R.array.Panchmahal);
            case "\u0a9c\u0abe\u0aae\u0aa8\u0a97\u0ab0":
                return getResources().getStringArray(R.array.Jamnagar);
            case "\u0a9c\u0ac1\u0aa8\u0abe\u0a97\u0aa2":
                return getResources().getStringArray(R.array.Junagadh);
            case "\u0aa8\u0ab0\u0acd\u0aae\u0aa6\u0abe":
                return getResources().getStringArray(R.array.Narmada);
            case "\u0aa8\u0ab5\u0ab8\u0abe\u0ab0\u0ac0":
                return getResources().getStringArray(R.array.Navsari);
            case "\u0aad\u0abe\u0ab5\u0aa8\u0a97\u0ab0":
                return getResources().getStringArray(R.array.Bhavnagar);
            case "\u0ab0\u0abe\u0a9c\u0a95\u0acb\u0a9f":
                return getResources().getStringArray(R.array.Rajkot);
            case "\u0aae\u0ab9\u0ac0\u0ab8\u0abe\u0a97\u0ab0":
                return getResources().getStringArray(R.array.Mahisagar);
            case "\u0aae\u0ab9\u0ac7\u0ab8\u0abe\u0aa3\u0abe":
                return getResources().getStringArray(R.array.Mehsana);
            case "\u0a97\u0abe\u0a82\u0aa7\u0ac0\u0aa8\u0a97\u0ab0":
                return getResources().getStringArray(R.array.Gandhinagar);
            case "\u0ab5\u0aa1\u0acb\u0aa6\u0ab0\u0abe":
                return getResources().getStringArray(R.array.Vadodara);
            case "\u0a86\u0aa3\u0a82\u0aa6":
                return getResources().getStringArray(R.array.Anand);
            case "\u0a95\u0a9a\u0acd\u0a9b":
                return getResources().getStringArray(R.array.Kutch);
            case "\u0aad\u0ab0\u0ac2\u0a9a":
                return getResources().getStringArray(R.array.Bharuch);
            case "\u0a96\u0ac7\u0aa1\u0abe":
                return getResources().getStringArray(R.array.Kheda);
            case "\u0aa1\u0abe\u0a82\u0a97":
                return getResources().getStringArray(R.array.Dang);
            case "\u0aa4\u0abe\u0aaa\u0ac0":
                return getResources().getStringArray(R.array.Tapi);
            case "\u0aaa\u0abe\u0a9f\u0aa3":
                return getResources().getStringArray(R.array.Patan);
            case "\u0aac\u0aa8\u0abe\u0ab8\u0a95\u0abe\u0a82\u0aa0\u0abe":
                return getResources().getStringArray(R.array.Banaskantha);
            case "\u0ab8\u0ac1\u0ab0\u0aa4":
                return getResources().getStringArray(R.array.Surat);
            case "\u0aaa\u0acb\u0ab0\u0aac\u0a82\u0aa6\u0ab0":
                return getResources().getStringArray(R.array.Porbandar);
            case "\u0aa6\u0ac7\u0ab5\u0aad\u0ac2\u0aae\u0abf \u0aa6\u0acd\u0ab0\u0abe\u0ab0\u0a95\u0abe":
                return getResources().getStringArray(R.array.Devbhoomi_Dwarka);
            case "\u0a85\u0aae\u0aa6\u0abe\u0ab5\u0abe\u0aa6":
                return getResources().getStringArray(R.array.Ahmedabad);
            case "\u0a85\u0ab0\u0ab5\u0ab2\u0acd\u0ab2\u0ac0":
                return getResources().getStringArray(R.array.Aravalli);
            default:
                return null;
        }
    }

    /**
     * Opens the full-screen district picker over R.array.Jilla_array. This local dialog hides the
     * field of the same name and is passed straight to onDistrictSelected to be dismissed.
     */
    private void dialogJillo() {

        Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_taluka);
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        // Each entry may hold two lines split by a newline; the selection handler uses the first
        // as the key and the second as the English display name.
        String[] str = getResources().getStringArray(R.array.Jilla_array);
        districtLL = dialog.findViewById(R.id.districtLL);
        mListView = dialog.findViewById(R.id.listView);
        mEditText = dialog.findViewById(R.id.editText);
        List<String> list = Arrays.asList(str);
        final JillaAdapter mAdapter = new JillaAdapter(this, R.layout.district_list_item, list);
        mListView.setAdapter(mAdapter);

        // Filter list as the user types
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Handle item selection
        mListView.setOnItemClickListener((adapterView, view, i, l) -> onDistrictSelected(mAdapter, dialog, adapterView, view, i, l));
        // The shared view fields were just reassigned to this dialog, so the theme call styles its
        // views.
        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
    }

    // Handles a taluka picked in the list of dialogDistrict
    void onDistrictItemSelected(JillaAdapter mAdapter, AdapterView<?> adapterView, View view, int i, long l) {
        // Splits the picked entry on a newline. The first part becomes the key in sdistict; the
        // second is shown when the saved locale is "en". For "A\nB" under "en", B is shown and A
        // is stored; under another locale A is both shown and stored. A single-line entry is shown
        // and stored as it is.
        String selectedItem = mAdapter.getItem(i);
        String[] districtArray = selectedItem.split("\n");
        String districtDisplayName = districtArray[0];
        if (districtArray.length > 1) {
            districtDisplayName = districtArray[1];
            // Reads the locale from preferences with "en" as the default, rather than the lang
            // field loaded in onCreate.
            if (!sharedPreferences.getString("locale", "en").equals("en")) {
                districtDisplayName = districtArray[0];
            }
        }

        mEditText.setText(districtDisplayName);
        district.setText(districtDisplayName);
        sdistict = districtArray[0];
        mEditText.clearFocus();
        // Closes the taluka dialog through the field set in dialogDistrict.
        dialog.dismiss();
        // Emptying the list first stops old-filter posts from showing under the new taluka while
        // page 1 loads.
        dataList.clear();
        getPostData("1");
        updateClearFilterVisibility();
    }

    // Handles a district picked in the list of dialogJillo
    void onDistrictSelected(JillaAdapter mAdapter, Dialog dialog, AdapterView<?> adapterView, View view, int i, long l) {

        // Uses the same newline split as the taluka handler, with the first part as the stored
        // district key.
        String selectedItem = mAdapter.getItem(i);
        String[] districtArray = selectedItem.split("\n");
        String districtDisplayName = districtArray[0];
        if (districtArray.length > 1) {
            districtDisplayName = districtArray[1];
            if (!sharedPreferences.getString("locale", "en").equals("en")) {
                districtDisplayName = districtArray[0];
            }
        }

        mEditText.setText(districtDisplayName);
        jillo.setText(districtDisplayName);
        // A new district makes the old taluka meaningless, so the taluka label goes back to its
        // default and sdistict is cleared further down.
        sjilo = districtArray[0];
        if (sharedPreferences.getString("locale", "en").equals("en")) {
            // Set the value in the name field
            district.setText("Taluka");
        } else {
            district.setText("\u0aa4\u0abe\u0ab2\u0ac1\u0a95\u0abe");
        }

        mEditText.clearFocus();
        dialog.dismiss();
        sdistict = "";
        dataList.clear();
        // Reloads page 1 with the new district key and an empty taluka.
        getPostData("1");
        updateClearFilterVisibility();
    }

    /**
     * Styles the picker's search box and list container. Unlike applyTheme, it does not check for
     * null, so it relies on callers passing views just found in the dialog.
     */
    private void applyThemeToDistrictLL(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        if (isDarkMode) {
            mEditText.setBackgroundResource(R.drawable.round_border_dark);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.d_black));
            mEditText.setTextColor(ContextCompat.getColor(this, R.color.white_dark));
        } else {
            mEditText.setBackgroundResource(R.drawable.round_border_white);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            mEditText.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    /**
     * Get FCM Token from Firebase
     */
    void getFCMToken() {
        // The result arrives asynchronously in onFcmTokenReceived.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(this::onFcmTokenReceived);
    }

    void onFcmTokenReceived(Task task) {
        // A failed or empty result is dropped. device_token then stays empty, so the next onCreate
        // asks again.
        if (task.isSuccessful() && task.getResult() != null) {
            token = (String) task.getResult();
            sendTokenToServer(token);
        }
    }


    private void checkForAppUpdate() {
        // The check is asynchronous; onAppUpdateInfoChecked decides whether to start the flow.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(info -> onAppUpdateInfoChecked(info));
    }


    /**
     * Looks up every dashboard view field by id. It must run right after setContentView, because
     * onCreate and applyTheme dereference these fields without null checks.
     */
    private void initViews() {
        customProgressBar = findViewById(R.id.progressBar);
        dashboardPostRV = findViewById(R.id.dashboardpost);

        user_image_nav = findViewById(R.id.user_image_nav);
        drawerLayout = findViewById(R.id.drawer_layout);
        menu = findViewById(R.id.menu);
        owner_name = findViewById(R.id.owner_name);
        mobno = findViewById(R.id.mobno);
        send_post = findViewById(R.id.send_post);
        mokle_jaherat = findViewById(R.id.mokle_jaherat);
        sachvel_jaherat = findViewById(R.id.sachvel_jaherat);
        change_lan = findViewById(R.id.change_lan);
        gotoProfile = findViewById(R.id.gotoProfile);
        allCategories = findViewById(R.id.allCateg);
        contactUs = findViewById(R.id.contactUs);
        rateApp = findViewById(R.id.rateApp);
        termAndCondition = findViewById(R.id.termandcondition);
        aboutUs = findViewById(R.id.aboutUs);
        categoryRV = findViewById(R.id.categoryRecy);
        privacyPolicy = findViewById(R.id.privacyPolicy);
        shareApp = findViewById(R.id.shareApp);
        instaApp = findViewById(R.id.instaApp);
        whatsaAppChannel = findViewById(R.id.whatsaAppChannel);
        refundTV = findViewById(R.id.refundTV);
        facebookApp = findViewById(R.id.facebookApp);
        whatsappLink = findViewById(R.id.whatsappLink);
        planIV = findViewById(R.id.planIV);
        themeSwitch = findViewById(R.id.switchTheme);
        navBG = findViewById(R.id.navBG);
        menuIMG = findViewById(R.id.menuIMG);
        totalSoldOut = findViewById(R.id.totalSoldOut);
        invoiceTV = findViewById(R.id.invoiceTV);
        district = findViewById(R.id.district);
        jillo = findViewById(R.id.jillo);
        howToAD = findViewById(R.id.howToAD);
        homeTV = findViewById(R.id.homeTV);
        clearFilter = findViewById(R.id.clearFilter);
        editProfile = findViewById(R.id.editProfile);
        premiumAdsTV = findViewById(R.id.premiumAdsTV);
        businessAdsTV = findViewById(R.id.businessAdsTV);
    }

    void openPostDetails(ApiResponse.Data item) {
        Intent intent = new Intent(this, FullDetailsActivity.class);
        // FullDetailsActivity receives the post's id under the "id" extra.
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    /**
     * DRAWER METHOD START
     */
    private void openTermsAndConditions(View v) {
        Intent i = new Intent(this, ActivityTermAndConditions.class);
        startActivity(i);
    }

    private void openAboutUs(View v) {
        Intent i = new Intent(this, AboutUSActivity.class);
        startActivity(i);
    }

    private void openPlanScreen(View v) {
        Intent i = new Intent(this, PlanActivity.class);
        startActivity(i);
    }

    private void openWhatsAppChatClick(View v) {
        openWhatsAppChat();
    }

    private void openSendPost(View v) {
        Intent i;
        // A logged-out user is sent to login with "fromSendAd" set; otherwise the user goes to
        // category selection to create a post. For example, a user_id of "12345" has only 5
        // characters and counts as logged out.
        if (user_id.isEmpty() || user_id.length() < 10) {
            i = new Intent(this, LoginActivity.class);
            i.putExtra("fromSendAd", true);
        } else {
            i = new Intent(this, ActivitySelectCategory.class);
        }
        startActivity(i);
    }

    private void openMyAds(View v) {
        Intent i ;
        // Uses the same login rule: an empty user_id or one under 10 characters goes to
        // LoginActivity.
        if (user_id.isEmpty() || user_id.length() < 10) {
            i = new Intent(this, LoginActivity.class);
        }else{
            i = new Intent(this, ActivityMoklelJaherat.class);
        }
        startActivity(i);
    }

    private void openWishlist(View v) {
        Intent i ;
        if (user_id.isEmpty() || user_id.length() < 10) {
            i = new Intent(this, LoginActivity.class);
        }else{
            i = new Intent(this, ActivitySachveliJaherat.class);
        }
        startActivity(i);
    }

    private void openAllCategories(View v) {
        Intent i = new Intent(this, ActivityAllCategory.class);
        startActivity(i);
    }

    private void openGroupLinkFromCategory(View v) {
        // The group link comes from the category reply. Before that reply arrives, or when the
        // link is empty, a toast is shown instead of opening anything.
        if (categoryListResponce == null) {
            Toast.makeText(this, "Category data is not available yet.", Toast.LENGTH_SHORT).show();
            return;
        }
        String link = categoryListResponce.getLink();
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, "Invalid group link.", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private void openInvoice(View v) {
        Intent i;
        if (user_id.isEmpty() || user_id.length() < 10) {
            i = new Intent(this, LoginActivity.class);
        }else{
            i = new Intent(this, InvoiceActivity.class);
        }
        startActivity(i);
    }

    private void openShareApp(View v) {
        // The share text is the escaped message followed by a store listing address built from
        // this app's package name; the system chooser picks the target app.
        String shareBody = "\u0a95\u0acb\u0a88 \u0aaa\u0aa3 \u0a9c\u0ac2\u0aa8\u0ac0 \u0ab5\u0ab8\u0acd\u0aa4\u0ac1 \u0aa8\u0ac0 \u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4 \u0aae\u0abe\u0a82 \u0a96\u0ab0\u0ac0\u0aa6\u0ac0 \u0a95\u0ab0\u0ab5\u0abe \u0a85\u0aa5\u0ab5\u0abe \u0ab5\u0ac7\u0a9a\u0ab5\u0abe \u0aae\u0abe\u0a9f\u0ac7 \u0a85\u0aa4\u0acd\u0aaf\u0abe\u0ab0\u0ac7 \u0a9c Gujju Buy Sell App \u0aa8\u0ac0\u0a9a\u0ac7 \u0a86\u0aaa\u0ac7\u0ab2\u0ac0 \u0ab2\u0abf\u0a82\u0a95 \u0aaa\u0ab0 \u0a95\u0acd\u0ab2\u0ac0\u0a95 \u0a95\u0ab0\u0ac0 \u0aa8\u0ac7 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0acb." +
                "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n" + "Gujju Buy Sell";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }

    private void openInstagram(View v) {
        // Opens a fixed profile address through ACTION_VIEW in whatever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_shop")));
    }

    private void openWhatsAppGroupFromDrawer(View v) {
        // Does the same checks as openGroupLinkFromCategory on the same link, for the drawer
        // entry.
        if (categoryListResponce == null) {
            Toast.makeText(this, "Category data is not available yet.", Toast.LENGTH_SHORT).show();
            return;
        }
        String link = categoryListResponce.getLink();
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, "Invalid group link.", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private void openRefundPolicy(View v) {
        startActivity(new Intent(this, RefundPolicyActivity.class));
    }

    private void openFacebookProfile(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/profile.php?id=100000000000000")));
    }

    private void openLanguageSelect(View v) {
        Intent i = new Intent(this, ActivitySelectLanguage.class);
        startActivity(i);
    }

    private void openPremiumAdPlan(View v) {
        // Both plan entries and the plan button open the same PlanActivity with no extras.
        Intent i = new Intent(this, PlanActivity.class);
        startActivity(i);
    }

    private void openBusinessAdPlan(View v) {
        Intent i = new Intent(this, PlanActivity.class);
        startActivity(i);
    }

    private void openHowToSendAdVideo(View v) {
         // When the category reply or its how-to link is missing, the tap does nothing; only an
         // empty link shows a toast.
         if(categoryListResponce != null && categoryListResponce.getHowtosendad() != null) {
             String link = categoryListResponce.getHowtosendad();
             if (link == null || link.isEmpty()) {
                 Toast.makeText(this, "Invalid Youtube link.", Toast.LENGTH_SHORT).show();
                 return;
             }
             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

         }
    }

    private void openSoldOutList(View v) {
        Intent i = new Intent(this, SoldOutActivity.class);
        startActivity(i);
    }

    /**
     * Puts both filter labels back to their locale defaults, clears both keys, reloads page 1 with
     * no filter and hides the clear icon.
     */
    private void resetFilters(View v) {
        if (lang.equals("en")) {
            jillo.setText("District");
            district.setText("Taluka");
        } else {
            jillo.setText("\u0a9c\u0ac0\u0ab2\u0acd\u0ab2\u0acb");
            district.setText("\u0aa4\u0abe\u0ab2\u0ac1\u0a95\u0abe");
        }
        sjilo = "";
        sdistict = "";
        dataList.clear();
        getPostData("1");
        updateClearFilterVisibility();
    }

    /**
     * Saves the new theme, styles the current views at once, then restarts the activity so the new
     * onCreate reads dark_mode. The restart also adds to the open counter.
     */
    void onThemeToggled(CompoundButton buttonView, boolean isChecked) {
        // Save the theme preference
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("dark_mode", isChecked);
        editor.apply();
        applyTheme(isChecked, districtLL, mEditText);
        // Restart the activity to apply the theme
        Intent i = new Intent(this, DashboardActivity.class);
        // No animation of its own, so the restart uses only the fade set below.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The activity finishes before the fade transition is set and the new instance starts.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startActivity(i);
    }

    private void onJilloClick(View v) {
        dialogJillo();
    }

    private void onDistrictClick(View v) {
        dialogDistrict();
    }

    /**
     * Only closes the dialog and shows a toast; the system is never asked. The explanation
     * therefore appears again on the next onCreate while the permission is still missing.
     */
    private void onNotificationPermissionDenied(View v) {

        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        Toast.makeText(
                this,
                "Permission denied. Notifications will not work.",
                Toast.LENGTH_SHORT
        ).show();
    }

    void onPermissionDialogAllow(View v) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        // The system prompt's outcome is reported to onRequestPermissionsResult.
        checkAndRequestNotificationPermission();
    }


    /**
     * DRAWER METHOD END
     */

    private void openWhatsAppChat() {
        // The escaped greeting is URL-encoded into a WhatsApp chat address built from the contact
        // number in the category reply. Setting the package limits the intent to the WhatsApp app.
        String message = "\u0aa8\u0aae\u0ab8\u0acd\u0aa4\u0ac7";
        try {
            String phoneNumberWithCode = categoryListResponce.getContactus();

            String url = "https://wa.me/" + phoneNumberWithCode + "?text=" + URLEncoder.encode(message, "UTF-8");
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.setPackage("com.whatsapp");
            startActivity(i);
        } catch (Exception e) {
            // Any failure is shown as a toast with the exception text: a missing category reply, a
            // missing WhatsApp app or an encoding error.
            Toast.makeText(this, "Error\n" + e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Send FCM Token to Server
     */
    private void sendTokenToServer(String token) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        // The token is sent as a plain-text request part.
        RequestBody fcmToken = RequestBody.create(token, MediaType.parse("text/plain"));
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<TokenResponse> call1 = apiService.token(fcmToken);
        call1.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The token is saved only when the server returns status 1. Any other outcome,
                    // including a network failure, leaves device_token empty, so onCreate fetches
                    // and sends it again next time.
                    if (response.body().getStatus() == 1) {
                        // This local lookup of the same preferences file hides the field of the
                        // same name.
                        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("device_token", token);
                        editor.apply();
                    }
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {

            }
        });
    }

    private void setupListeners() {
        // The switch listener is attached after onCreate has restored the saved state, so only
        // user toggles cause a restart.
        themeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onThemeToggled(buttonView, isChecked));
        jillo.setOnClickListener(v -> onJilloClick(v));
        district.setOnClickListener(v -> onDistrictClick(v));
        termAndCondition.setOnClickListener(v -> openTermsAndConditions(v));
        aboutUs.setOnClickListener(v -> openAboutUs(v));
        planIV.setOnClickListener(v -> openPlanScreen(v));
        whatsappLink.setOnClickListener(v -> openGroupLinkFromCategory(v));
        send_post.setOnClickListener(v -> openSendPost(v));
        mokle_jaherat.setOnClickListener(v -> openMyAds(v));
        sachvel_jaherat.setOnClickListener(v -> openWishlist(v));
        gotoProfile.setOnClickListener(v -> openProfileFromNav(v));
        invoiceTV.setOnClickListener(v -> openInvoice(v));
        editProfile.setOnClickListener(v -> openProfile(v));
        // A tap on the drawer layout itself and a tap on the menu button both open the start
        // drawer.
        drawerLayout.setOnClickListener(v -> onDrawerLayoutClick(v));
        menu.setOnClickListener(v -> onMenuClick(v));
        allCategories.setOnClickListener(v -> openAllCategories(v));
        contactUs.setOnClickListener(v -> openWhatsAppChatClick(v));
        rateApp.setOnClickListener(v -> openPlayStoreListing(v));
        privacyPolicy.setOnClickListener(v -> openPrivacyPolicy(v));
        shareApp.setOnClickListener(v -> openShareApp(v));
        instaApp.setOnClickListener(v -> openInstagram(v));
        whatsaAppChannel.setOnClickListener(v -> openWhatsAppGroupFromDrawer(v));
        refundTV.setOnClickListener(v -> openRefundPolicy(v));
        facebookApp.setOnClickListener(v -> openFacebookProfile(v));
        change_lan.setOnClickListener(v -> openLanguageSelect(v));
        premiumAdsTV.setOnClickListener(v -> openPremiumAdPlan(v));
        businessAdsTV.setOnClickListener(v -> openBusinessAdPlan(v));

        dashboardPostRV.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Loads the next page once the last list item becomes fully visible. For example, with
            // 20 items, curr_page 1 and total_page 3, position 19 coming into full view requests
            // page "2".
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Depends on the grid layout manager set in onCreate.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                // Get the last fully visible item position
                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisiblePosition == dataList.size() - 1) {
                    // isLoading is set true inside getPostData, so repeated scroll events during a
                    // request do not start a second one. curr_page is raised before the request,
                    // and the response then sets it from the server's value.
                    if (curr_page < total_page && !isLoading) {
                        getPostData(String.valueOf(++curr_page));
                    }
                }
            }
        });

        howToAD.setOnClickListener(v -> openHowToSendAdVideo(v));
        totalSoldOut.setOnClickListener(v -> openSoldOutList(v));
        clearFilter.setOnClickListener(v -> resetFilters(v));
    }

    //GET CATEGORY LIST
    public void getCategoryData() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        // A client is created from APIClient for each call.
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // The reply is handled by DashboardCategoryCallback: it stores the limits and ad settings,
        // toggles the sold-out and how-to views, fills the category strip and refreshes the token.
        apiService.category_list().enqueue(new DashboardCategoryCallback(this));

    }

    private void openPlayStoreListing(View v) {
        // Opens this app's store listing, built from the application's package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
    }

    private void openPrivacyPolicy(View v) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    /**
     * Tapping the drawer layout and tapping the menu button have the same effect.
     */
    private void onDrawerLayoutClick(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    private void onMenuClick(View v) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    //OPEN PROFILE
    private void openProfile(View v) {
        Intent i;
        // Both profile entries use the same login rule and open the same screens.
        if (user_id.isEmpty() || user_id.length() < 10) {
            i = new Intent(this, LoginActivity.class);
        }else{
            i = new Intent(this, ActivityProfile.class);
        }
        startActivity(i);
    }

    private void openProfileFromNav(View v) {
        Intent i ;
        if (user_id.isEmpty() || user_id.length() < 10) {
            i = new Intent(this, LoginActivity.class);
        }else{
            i = new Intent(this, ActivityProfile.class);
        }
        startActivity(i);
    }

    //GET POST LIST
    public void getPostData(String page) {
        // Requests one page of posts with the current filter keys. Page "1" shows the blocking
        // loading dialog, while later pages show only the inline progress bar, so browsing while
        // paging is not interrupted.
        isLoading = true;
        if (page.equals("1")) {
            showLoadingDialog();
        } else {
            customProgressBar.setVisibility(View.VISIBLE);
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // category and title are always sent empty from this screen.
        RequestBody category = RequestBody.create("", MediaType.parse("text/plain"));
        // The taluka choice (sdistict) goes in the part named taluka and the district choice
        // (sjilo) in the part named district. Both are empty strings when nothing is chosen.
        RequestBody taluka = RequestBody.create(sdistict, MediaType.parse("text/plain"));
        RequestBody district = RequestBody.create(sjilo, MediaType.parse("text/plain"));
        RequestBody page_no = RequestBody.create(page, MediaType.parse("text/plain"));
        RequestBody title = RequestBody.create("", MediaType.parse("text/plain"));
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // Replacing the field marks any earlier in-flight call as outdated; its callbacks will
        // return without doing anything.
        currentPostCall = apiService.product_list(category, taluka, page_no, district, title);
        currentPostCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Only the newest call may change the list or the paging state.
                if (call != currentPostCall) return;
                isLoading = false;
                dismissLoadingDialog();
                // Hide the custom progress bar
                customProgressBar.setVisibility(View.GONE);
                // On a missing body or a status other than 1, the grid is emptied only when page 1
                // was requested (a new filter or a reset); a failed later page leaves it as it is.
                if (response.body() != null && response.body().getStatus() == 1) {
                    ApiResponse apiResponse = response.body();
                    // The paging counters come from the server, which overrides the page number
                    // the scroll listener raised before the request.
                    curr_page = apiResponse.getCurrent_page();
                    total_page = apiResponse.getTotalPages();
                    int previousSize = dataList.size();
                    // A page-1 reply replaces the list. previousSize is set to 0 so the grid
                    // scrolls back to the top.
                    if (curr_page == 1) {
                        dataList.clear();
                        previousSize = 0; // reset size for clear case
                    }
                    // Append new items
                    for (int i = 0; i < apiResponse.getData().size(); i++) {
                        // Posts whose date field is exactly "EXPIRED" are left out of the grid.
                        if(!apiResponse.getData().get(i).getDate().equals("EXPIRED")) {
                           dataList.add(apiResponse.getData().get(i));
                        }
                    }
                    // An empty result hides the grid entirely; otherwise the grid is shown again
                    // in case an earlier empty result hid it.
                    if (dataList.isEmpty()) {
                        dashboardPostRV.setVisibility(View.GONE);
                    } else {
                        dashboardPostRV.setVisibility(View.VISIBLE);
                        dataAdapter.notifyDataSetChanged();
                        // Scrolls to the first newly added item. For example, with 20 items
                        // already shown and page 2 adding 20, the grid scrolls to position 20.
                        dashboardPostRV.scrollToPosition(previousSize);
                    }
                } else if (page.equals("1")) {
                    // Clear the grid only on first page if no data; the adapter stays attached so
                    // the next filter or reset can fill it again.
                    dataList.clear();
                    // This branch runs only when page 1 was requested, so a failed later page
                    // leaves the rows already loaded in place.
                    dataAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (call != currentPostCall) return;
                isLoading = false;
                dismissLoadingDialog();
                // Hide the custom progress bar
                customProgressBar.setVisibility(View.GONE);
                // Any transport failure on the current call opens the server-down screen, whether
                // it was for page 1 or a later page.
                navigateToServerDown();
            }
        });
    }


    /**
     * Builds the dialog once and keeps it for reuse. The view is inflated against the content root
     * so it gets layout params, but it is not attached there. The window is transparent, wraps its
     * content and is centered. Because the dialog cannot be cancelled, only the post callbacks or
     * onDestroy close it.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup rootView = findViewById(android.R.id.content);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, rootView, false);

            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    final void navigateToServerDown() {
        // Opened when a post request fails at the transport level.
        Intent i = new Intent(this, ActivityServerDown.class);
        startActivity(i);
    }

    // Initializes the mobile ads SDK; called on a background thread
    void initializeAds() {
        // Called on the thread started in onCreate; the completion callback ignores the status.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
        // Nothing to do once initialization completes
    }

    /**
     * Both dialogs are closed before super.onDestroy so neither window outlives the activity.
     */
    @Override
    public void onDestroy() {
        // Dismiss permission dialog to prevent window leak
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK for the update request, such as the user backing out of
        // the update screen, shows a short toast.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, "Update canceled", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    void onRateTaskDone(Task<Void> task) {
        // hasRated is saved only when the review flow task succeeds, which stops later prompts.
        if (task.isSuccessful()) {
            sharedPreferences.edit().putBoolean("hasRated", true).apply();
        }
    }

    private void showRateDialogIfNotShown() {
        // Reloads the preferences and checks hasRated again before asking the Play review service
        // for a review flow.
        sharedPreferences = getSharedPreferences("optPreference", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("hasRated", false)) return;

        ReviewManager manager = ReviewManagerFactory.create(this);
        manager.requestReviewFlow().addOnCompleteListener(task -> onReviewTaskDone(manager, task));
    }

    private void onReviewTaskDone(ReviewManager manager, Task<ReviewInfo> task) {
        // On success, the in-app review flow is launched with the returned info.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);

            flow.addOnCompleteListener(this::onRateTaskDone);

        } else {
            // Fallback to Google Play if Google Review Dialog was not available
            // PackageName of the application
            String packageName = getPackageName();
            // If the review flow is not available, the store listing opens through the market
            // scheme. When no app handles that scheme, the web listing opens instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                startActivity(intent);
            }
            // The fallback marks hasRated right away, so the store is opened at most once this
            // way.
            sharedPreferences.edit().putBoolean("hasRated", true).apply();
        }
    }


    /**
     * The clear-filter icon shows whenever either key is set. GONE, rather than INVISIBLE, removes
     * its space from the layout.
     */
    private void updateClearFilterVisibility() {
        if (sjilo.isEmpty() && sdistict.isEmpty()) {
            clearFilter.setVisibility(View.GONE); // or INVISIBLE if you want to preserve layout space
        } else {
            clearFilter.setVisibility(View.VISIBLE);
        }
    }

    void onAppUpdateInfoChecked(AppUpdateInfo updateInfo) {
        // Starts the flow only when an update is available and the flexible type is allowed. The
        // flow's result comes back to onActivityResult with UPDATE_REQUEST_CODE.
        if (
                updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        updateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        UPDATE_REQUEST_CODE
                );
            } catch (Exception e) {
                // A failure to start the flow is only printed to the log; the screen carries on.
                e.printStackTrace();
            }
        }
    }

    void onUpdateInfoResumed(AppUpdateInfo updateInfo) {
        // Only the DOWNLOADED install status leads to the restart offer; every other status is
        // ignored.
        if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        // The snackbar stays on screen until its action is used or it is replaced.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "App update downloaded", Snackbar.LENGTH_INDEFINITE);
        View.OnClickListener restartListener = v -> onCompleteUpdateClick(v);
        snackbar.setAction("RESTART", restartListener);
        snackbar.show();
    }

    void onCompleteUpdateClick(View view) {
        // Installs the downloaded flexible update, which restarts the app.
        appUpdateManager.completeUpdate();
    }

}
