/*
 * Shows a paged list of server listings for one category, which arrives as the "cat" intent extra.
 * Three filters can narrow the list: a jillo, a district within that jillo, and search text. Their
 * values live in sjilo, sdistict and searchString and are sent with every getData request.
 * Changing a filter reloads from page 1, and scrolling to the last row asks for the next page.
 * Replies go through handleSuccessfulResponse, and currentPostCall lets only the newest request
 * update the screen. Theme and language come from the "optPreference" SharedPreferences in
 * onCreate, and both pickers are full-screen dialogs built from the same layout.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.ItemListAdapter;
import com.veldevan.gujjubuysell.adapter.JillaAdapter;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;
import com.veldevan.gujjubuysell.utils.CategoryLanguageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be started with a "cat" extra; everything else it needs is read from preferences or the
 * server.
 */
public class ActivityItemList extends BaseActivity {

    private TextView catName;
    private RecyclerView rec_item_list;
    /**
     * Category text from the intent, sent unchanged as the category part of every request even
     * when an English name is displayed.
     */
    private String scat = "";
    ProgressBar customProgressBar;
    private TextView noData;
    private TextView district;
    private TextView jillo;
    private LinearLayout backPress;
    ImageView backIMG;
    AdView adViewFix;
    String bannerAdId;
    /**
     * districtLL is first set when a picker dialog opens; until then it is null, which is why
     * applyTheme null-checks it.
     */
    LinearLayout bannerFixAd,itemListLin,districtLL;
    /**
     * Built on first use and then reused for every page-1 load.
     */
    private Dialog loadingDialog;
    /**
     * The newest request; a reply whose Call is not this one is dropped, so a slow older reply
     * cannot overwrite results for a newer filter.
     */
    private Call<ApiResponse> currentPostCall;
    /**
     * Rows shown by itemListAdapter; filled and cleared only through this list, followed by a
     * notify call.
     */
    private List<ApiResponse.Data> dataList;
    private ItemListAdapter itemListAdapter;
    String user_id;
    /**
     * Gujarati text of the chosen jillo, or "" for no jillo filter; getJillaArray switches on it,
     * and it is never null because it is only ever set to strings.
     */
    private String sjilo = "";
    /**
     * Gujarati text of the chosen district, or "" for none; reset to "" whenever a new jillo is
     * picked.
     */
    private String sdistict = "";
    /**
     * Last page loaded, counted from 1 and overwritten by the server's current_page on each
     * successful reply.
     */
    int curr_page = 1;
    /**
     * Set at the start of getData and cleared when the newest reply arrives, so the scroll
     * listener cannot start a second page request while one is pending.
     */
    boolean isLoading = false;
    /**
     * Page count reported by the server; it stays 0 until the first successful reply, so curr_page
     * < total_page is false and no paging happens before then.
     */
    int total_page;
    private String searchString = "";
    ImageView clearFilter;

    EditText searchAd;
    ImageView searchBTN;
    LinearLayout searchBox;

    /**
     * Only dialogDistrict assigns this field, and onDistrictItemSelected dismisses it; dialogJillo
     * keeps its dialog in a local variable instead.
     */
    Dialog dialog;
    /**
     * mListView and mEditText point at the most recently opened picker's views and are null before
     * any picker opens.
     */
    ListView mListView;
    EditText mEditText;
    String lang;
    boolean isDarkMode;

    /**
     * Sets colours and icons for either mode, then colours the system bars to match. It runs from
     * onCreate before any picker has opened, so the districtLL and mEditText arguments can be null
     * there.
     */
    private void applyTheme(boolean isDarkMode , LinearLayout districtLL , EditText mEditText) {
        Drawable arrow;
        if (isDarkMode) {
            itemListLin.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            backIMG.setImageResource(AppResourceIds.drawable.backbtn_icon_white);
            catName.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.d_text_color));

            // **Update jillo, search box and district backgrounds**
            jillo.setBackgroundResource(AppResourceIds.drawable.round_dark);
            searchBox.setBackgroundResource(AppResourceIds.drawable.round_dark);
            district.setBackgroundResource(AppResourceIds.drawable.round_dark);

            // **Update text colors**
            jillo.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white_dark));
            searchAd.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white_dark));
            searchAd.setHintTextColor(ContextCompat.getColor(this, AppResourceIds.color.white_dark));
            district.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white_dark)); // Text inside district
            noData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white_dark));
            clearFilter.setImageResource(AppResourceIds.drawable.baseline_close_light);
            searchBTN.setImageResource(AppResourceIds.drawable.search_white);
            

            // **Update districtLL and mEditText when present**
            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.white_dark));
                mEditText.setBackgroundResource(AppResourceIds.drawable.round_border_dark);
            }

            // Arrow drawable for dark mode
            arrow = ContextCompat.getDrawable(this, AppResourceIds.drawable.ic_arrow_drop_down_24_white);
            if (arrow != null) {
                arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
            }
        } else {
            itemListLin.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            backIMG.setImageResource(AppResourceIds.drawable.backbtn_icon_black);
            catName.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));

            // **Update jillo, search box and district backgrounds**
            jillo.setBackgroundResource(AppResourceIds.drawable.round_light);
            searchBox.setBackgroundResource(AppResourceIds.drawable.round_light);
            district.setBackgroundResource(AppResourceIds.drawable.round_light);

            // **Update text colors**
            jillo.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black_new));
            searchAd.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black_new));
            searchAd.setHintTextColor(ContextCompat.getColor(this, AppResourceIds.color.black_new));
            district.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black_new)); // Text inside district
            noData.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
            clearFilter.setImageResource(AppResourceIds.drawable.baseline_close_dark);
            searchBTN.setImageResource(AppResourceIds.drawable.search_black);
           

            // **Update districtLL and mEditText when present**
            if (districtLL != null) {
                districtLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            }
            if (mEditText != null) {
                mEditText.setTextColor(ContextCompat.getColor(this, AppResourceIds.color.black));
                mEditText.setBackgroundResource(AppResourceIds.drawable.round_border_white);
            }

            // Arrow drawable for light mode
            arrow = ContextCompat.getDrawable(this, AppResourceIds.drawable.ic_arrow_drop_down_24);
            if (arrow != null) {
                arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
            }
        }

        // Set the arrow drawable to both jillo and district
        jillo.setCompoundDrawables(null, null, arrow, null); // Right drawable for jillo
        district.setCompoundDrawables(null, null, arrow, null); // Right drawable for district

        // Status bar and navigation bar
        Window window = getWindow();
        int apiLevel = android.os.Build.VERSION.SDK_INT;
        int statusBarColor = ContextCompat.getColor(this, isDarkMode ? AppResourceIds.color.d_black : AppResourceIds.color.white);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(statusBarColor);

        // The light-bar flags exist from API 23 for the status bar and from API 26 for the
        // navigation bar. The current flags are read first so that other visibility bits are kept.
        // The light flag gives dark bar icons over the white background; dark mode clears it.
        if (apiLevel >= 23) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (apiLevel >= 26) flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (apiLevel >= 26) flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Inflating against the content root only supplies layout params, since attach is false. The
     * dialog cannot be cancelled, so the user waits for the first page.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup customLayout = findViewById(android.R.id.content);
            View customView = getLayoutInflater().inflate(AppResourceIds.layout.dialog_loading, customLayout, false);
            loadingDialog.setContentView(customView);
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
     * Safe to call before the dialog exists or after it has closed, which onDestroy relies on.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Order matters here. initViews must follow setContentView. setupRecyclerView must create
     * dataList and the adapter before getData, because the reply handler fills them. applyTheme
     * runs last, after every view reference is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_item_list);

        initViews();
        SharedPreferences pref = getSharedPreferences("optPreference", Context.MODE_PRIVATE);

        isDarkMode = pref.getBoolean("dark_mode", false);
        bannerAdId = pref.getString("banner_ad_id", "YOUR_BANNER_AD_UNIT_ID");
        lang = pref.getString("locale", "en");
        user_id = pref.getString("user_id", "");

        // Initialize Banner Ad
        adViewFix = new AdView(this);
        adViewFix.setAdUnitId(bannerAdId);
        adViewFix.setAdSize(AdSize.BANNER);
        bannerFixAd.removeAllViews();
        bannerFixAd.addView(adViewFix);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewFix.loadAd(adRequest);

        Intent i = getIntent();
        scat = i.getStringExtra("cat");

        Map<String, String> gujToEngMap = CategoryLanguageUtils.getGujToEngMap();

        // In English the category is shown through the Gujarati-to-English map when scat is a key
        // in it; otherwise the raw scat is shown.
        if (lang.equals("en")){
            catName.setText(gujToEngMap.containsKey(scat) ? gujToEngMap.get(scat) : scat);
        }else {
            catName.setText(scat);
        }

        setupRecyclerView();
        // Starts the first load. Retrofit delivers the callback later on the main thread, so the
        // listeners set below are in place before any reply is handled.
        getData("" + curr_page);

        if (lang.equals("en")) {
            jillo.setText(AppResourceIds.string.jillo);
            district.setText(AppResourceIds.string.taluko);
            searchAd.setHint(AppResourceIds.string.search_hint);
        }else {
            jillo.setText(AppResourceIds.string.jillo_guj);
            district.setText(AppResourceIds.string.taluko_guj);
            searchAd.setHint(AppResourceIds.string.search_hint_guj);
        }
        updateClearFilterVisibility();
        setupListeners();
        // The search button and the keyboard's search action both lead to performSearch.
        searchBTN.setOnClickListener(new ItemListClickListener(this, 4));
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        searchAd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        changeLang();
        applyTheme(isDarkMode , districtLL , mEditText);
    }

    private void changeLang() {
        if (lang.equals("en")){
            noData.setText(AppResourceIds.string.no_data_available);
        }else {
            noData.setText(AppResourceIds.string.no_data_available_guj);
        }
    }

    /**
     * Opens the district picker for the chosen jillo. With no jillo chosen, or sjilo equal to the
     * literal compared here, it shows a toast and opens nothing.
     */
    private void dialogDistrict() {
        if (sjilo.isEmpty() || sjilo.equals("જીલ્લો")) {
            // Show a message to the user
            if (lang.equals("en")) {
                Toast.makeText(this, AppResourceIds.string.select_district_first, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, AppResourceIds.string.select_district_first_guj, Toast.LENGTH_LONG).show();
            }
            return;
        }

        dialog = new Dialog(this , AppResourceIds.style.FullScreenDialog);
        dialog.setContentView(AppResourceIds.layout.activity_taluka);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();

        // Stored in fields so that applyTheme and onDistrictItemSelected can reach this dialog's
        // views.
        districtLL = dialog.findViewById(AppResourceIds.id.districtLL);
        mListView = dialog.findViewById(AppResourceIds.id.listView);
        mEditText = dialog.findViewById(AppResourceIds.id.editText);

        // Null when sjilo matches no case in getJillaArray; the method then returns with the
        // dialog shown but no adapter, listeners or theme set.
        String[] talukaArray = getJillaArray(sjilo);

        if (talukaArray == null) {
            return;
        }

        // Arrays.asList gives a fixed-size list backed by the resource array.
        List<String> talukaList = Arrays.asList(talukaArray);
        JillaAdapter mAdapter = new JillaAdapter(this, AppResourceIds.layout.district_list_item, talukaList);
        mListView.setAdapter(mAdapter);

        // Each text change is passed to the adapter's Filter, so the list narrows as the user
        // types.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The adapter is handed to the listener so the tapped row can be read back from its
        // current, possibly filtered, contents.
        mListView.setOnItemClickListener(new BaseAdapterItemClickListener(this, mAdapter, 1));

        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
    }

    /**
     * Maps the exact Gujarati jillo text held in sjilo to that jillo's string-array resource.
     * String switch compares with equals, so any spelling difference, or "", falls through to
     * null.
     */
    private String[] getJillaArray(String jilloName) {
        switch (jilloName) {
            case "ગાંધીનગર":
                return getResources().getStringArray(AppResourceIds.array.Gandhinagar);
            case "જામનગર":
                return getResources().getStringArray(AppResourceIds.array.Jamnagar);
            case "રાજકોટ":
                return getResources().getStringArray(AppResourceIds.array.Rajkot);
            case "ભાવનગર":
                return getResources().getStringArray(AppResourceIds.array.Bhavnagar);
            case "ગીર સોમનાથ":
                return getResources().getStringArray(AppResourceIds.array.Gir_Somnath);
            case "સુરેન્દ્રનગર":
                return getResources().getStringArray(AppResourceIds.array.Surendranagar);
            case "પોરબંદર":
                return getResources().getStringArray(AppResourceIds.array.Porbandar);
            case "દેવભૂમિ દ્રારકા":
                return getResources().getStringArray(AppResourceIds.array.Devbhoomi_Dwarka);
            case "જુનાગઢ":
                return getResources().getStringArray(AppResourceIds.array.Junagadh);
            case "મોરબી":
                return getResources().getStringArray(AppResourceIds.array.Morbi);
            case "પંચમહાલ":
                return getResources().getStringArray(AppResourceIds.array.Panchmahal);
            case "બોટાદ":
                return getResources().getStringArray(AppResourceIds.array.Botad);
            case "મહીસાગર":
                return getResources().getStringArray(AppResourceIds.array.Mahisagar);
            case "દાહોદ":
                return getResources().getStringArray(AppResourceIds.array.Dahod);
            case "આણંદ":
                return getResources().getStringArray(AppResourceIds.array.Anand);
            case "નર્મદા":
                return getResources().getStringArray(AppResourceIds.array.Narmada);
            case "ભરૂચ":
                return getResources().getStringArray(AppResourceIds.array.Bharuch);
            case "સુરત":
                return getResources().getStringArray(AppResourceIds.array.Surat);
            case "ડાંગ":
                return getResources().getStringArray(AppResourceIds.array.Dang);
            case "નવસારી":
                return getResources().getStringArray(AppResourceIds.array.Navsari);
            case "વલસાડ":
                return getResources().getStringArray(AppResourceIds.array.Valsad);
            case "તાપી":
                return getResources().getStringArray(AppResourceIds.array.Tapi);
            case "કચ્છ":
                return getResources().getStringArray(AppResourceIds.array.Kutch);
            case "અમદાવાદ":
                return getResources().getStringArray(AppResourceIds.array.Ahmedabad);
            case "ખેડા":
                return getResources().getStringArray(AppResourceIds.array.Kheda);
            case "છોટા ઉદેપુર":
                return getResources().getStringArray(AppResourceIds.array.Chhota_Udaipur);
            case "અરવલ્લી":
                return getResources().getStringArray(AppResourceIds.array.Aravalli);
            case "પાટણ":
                return getResources().getStringArray(AppResourceIds.array.Patan);
            case "બનાસકાંઠા":
                return getResources().getStringArray(AppResourceIds.array.Banaskantha);
            case "સાબરકાંઠા":
                return getResources().getStringArray(AppResourceIds.array.Sabarkantha);
            case "મહેસાણા":
                return getResources().getStringArray(AppResourceIds.array.Mehsana);
            case "અમરેલી":
                return getResources().getStringArray(AppResourceIds.array.Amreli);
            case "વડોદરા":
                return getResources().getStringArray(AppResourceIds.array.Vadodara);
            default:
                return null;
        }
    }

    /**
     * Unlike applyTheme, this assumes both views are non-null; it is called only right after they
     * are looked up in an open dialog.
     */
    private void applyThemeToDistrictLL(boolean isDarkMode, LinearLayout districtLL, EditText mEditText) {
        int textColor;
        if (isDarkMode) {
            mEditText.setBackgroundResource(AppResourceIds.drawable.round_border_dark);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.d_black));
            textColor = AppResourceIds.color.white_dark;
        } else {
            mEditText.setBackgroundResource(AppResourceIds.drawable.round_border_white);
            districtLL.setBackgroundColor(ContextCompat.getColor(this, AppResourceIds.color.white));
            textColor = AppResourceIds.color.black;
        }
        mEditText.setTextColor(ContextCompat.getColor(this, textColor));
    }

    /**
     * Opens the jillo picker listing every entry of the Jilla_array resource. Its dialog stays
     * local and is passed to the click listener.
     */
    private void dialogJillo() {
        Dialog dialog = new Dialog(this , AppResourceIds.style.FullScreenDialog);
        dialog.setContentView(AppResourceIds.layout.activity_taluka);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();

        String[] jilloArray = getResources().getStringArray(AppResourceIds.array.Jilla_array);

        districtLL = dialog.findViewById(AppResourceIds.id.districtLL);
        mListView = dialog.findViewById(AppResourceIds.id.listView);
        mEditText = dialog.findViewById(AppResourceIds.id.editText);

        List<String> jilloList = Arrays.asList(jilloArray);
        JillaAdapter mAdapter = new JillaAdapter(this, AppResourceIds.layout.district_list_item, jilloList);
        mListView.setAdapter(mAdapter);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // This dialog instance travels with the listener so onJilloItemSelected can dismiss it
        // without a field.
        mListView.setOnItemClickListener(new BaseJillaItemClickListener(this, mAdapter, dialog, 1));

        applyThemeToDistrictLL(isDarkMode, districtLL, mEditText);
    }
    /**
     * A one-column grid, which lays out as a plain vertical list.
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rec_item_list.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        // The cast is safe because dataList was just created as an ArrayList.
        itemListAdapter = new ItemListAdapter(this, (ArrayList<ApiResponse.Data>) dataList, new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ApiResponse.Data item) {
                onItemOpened(item);
            }
        });
        rec_item_list.setAdapter(itemListAdapter);

        // Load the next page once the last item is fully visible
        rec_item_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastItemPosition == dataList.size() - 1 && curr_page < total_page && !isLoading) {
                        curr_page++;
                        getData(String.valueOf(curr_page));
                    }
                }
            }
        });
    }

    /**
     * Sends one page request with the current filters. Page "1" shows the blocking dialog, and
     * later pages show the inline progress bar. Each call replaces currentPostCall; earlier calls
     * are not cancelled, but their callbacks return early.
     */
    public void getData(String page) {
        isLoading = true;
        if (page.equals("1")) {
            showLoadingDialog();
        } else {
            customProgressBar.setVisibility(View.VISIBLE);
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        // Each field goes as a text/plain part; with no charset in the media type, OkHttp encodes
        // the string as UTF-8. Empty filters are sent as empty parts.
        RequestBody category = RequestBody.create(scat, MediaType.parse("text/plain"));
        RequestBody district = RequestBody.create(sdistict, MediaType.parse("text/plain"));
        RequestBody jilo = RequestBody.create(sjilo, MediaType.parse("text/plain"));
        RequestBody page_n = RequestBody.create(page, MediaType.parse("text/plain"));
        RequestBody s = RequestBody.create(searchString, MediaType.parse("text/plain"));

        APIInterface api = APIClient.getClient().create(APIInterface.class);

        // Argument order is category, district, page, jilo, search, matching the product_list
        // parameters.
        Call<ApiResponse> call = api.product_list(category, district, page_n, jilo, s);
        currentPostCall = call;

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Example: while page 2 is loading the user picks a jillo and page 1 is requested.
                // Page 2's reply then fails this check, so old results are not appended to the new
                // list.
                if (call != currentPostCall) return;
                isLoading = false;
                dismissLoadingDialog();
                customProgressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse apiResponse = response.body();
                    // Any status other than 1 shows the no-data view for page 1, as does an
                    // unsuccessful or bodyless response.
                    if (apiResponse.getStatus() == 1) {
                        handleSuccessfulResponse(apiResponse);
                    } else {
                        showPageNotLoaded(page);
                    }
                } else {
                    showPageNotLoaded(page);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Any transport failure opens ActivityServerDown on top of this screen; this
                // activity is not finished.
                if (call != currentPostCall) return;
                isLoading = false;
                dismissLoadingDialog();
                customProgressBar.setVisibility(View.GONE);
                Intent intent = new Intent(ActivityItemList.this, ActivityServerDown.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Takes paging state from the server rather than from the page that was asked for. Page 1
     * clears the list first, so a new filter replaces the old rows.
     */
    private void handleSuccessfulResponse(ApiResponse apiResponse) {
        curr_page = apiResponse.getCurrent_page();
        total_page = apiResponse.getTotalPages();
        int previousSize = dataList.size();

        if (curr_page == 1) {
            dataList.clear();
            previousSize = 0;
        }
        // Rows whose date is "EXPIRED" are dropped, so a page can add fewer rows than the server
        // sent, or none.
        for (ApiResponse.Data newData : apiResponse.getData()) {
            if (!newData.getDate().equals("EXPIRED")) {
                dataList.add(newData);
            }
        }
        if (dataList.isEmpty()) {
            showNoDataView();
        } else {
            noData.setVisibility(View.GONE);
            rec_item_list.setVisibility(View.VISIBLE);
            itemListAdapter.notifyDataSetChanged();
            // Scrolls to the first row added. Example: 20 rows plus a page of 20 with 3 expired
            // gives 37 rows and scrollToPosition(20). If nothing was added, the position is left
            // alone.
            if (previousSize < dataList.size()) {
                rec_item_list.scrollToPosition(previousSize);
            }
        }
    }

    /**
     * A later page that fails leaves the loaded list as it is, and the next scroll asks for it
     * again.
     */
    private void showPageNotLoaded(String page) {
        // Page 1 has no earlier rows to keep, so it shows the no-data view instead.
        if (page.equals("1")) {
            showNoDataView();
        } else {
            // Undoes the scroll listener's increment. Example: page 3 fails, so curr_page returns
            // to 2 and the next scroll to the end requests 3 again.
            curr_page--;
        }
    }

    /**
     * The adapter is still notified, so an already-cleared dataList is reflected even though the
     * list is hidden.
     */
    private void showNoDataView() {
        noData.setVisibility(View.VISIBLE);
        rec_item_list.setVisibility(View.GONE);
        itemListAdapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        // Each view gets its own ItemListClickListener, told apart by the int code; the search
        // button gets code 4 in onCreate.
        jillo.setOnClickListener(new ItemListClickListener(this, 0));
        district.setOnClickListener(new ItemListClickListener(this,1));
        backPress.setOnClickListener(new ItemListClickListener(this,2));
        clearFilter.setOnClickListener(new ItemListClickListener(this, 3));
    }

    /**
     * Must run after setContentView; picker dialog views are not part of this layout and are
     * looked up when each dialog opens.
     */
    private void initViews() {
        customProgressBar = findViewById(AppResourceIds.id.progressBar);
        catName = findViewById(AppResourceIds.id.catName);
        noData = findViewById(AppResourceIds.id.nodata);
        district = findViewById(AppResourceIds.id.district);
        jillo = findViewById(AppResourceIds.id.jillo);
        backPress = findViewById(AppResourceIds.id.backPress);
        rec_item_list = findViewById(AppResourceIds.id.rec_item_list);
        bannerFixAd = findViewById(AppResourceIds.id.bannerFixAd);
        itemListLin=findViewById(AppResourceIds.id.itemListLin);
        backIMG=findViewById(AppResourceIds.id.backIMG);
        clearFilter = findViewById(AppResourceIds.id.clearFilter);
        searchAd = findViewById(AppResourceIds.id.searchAd);
        searchBTN = findViewById(AppResourceIds.id.searchBTN);
        searchBox = findViewById(AppResourceIds.id.searchBox);

    }

    /**
     * This handler and those below are package-private, so classes in this package can call them.
     */
    void onSearchClick(View view) {
        performSearch();
    }

    void onJilloClick(View view) {
        dialogJillo();
    }

    void onDistrictClick(View view) {
        dialogDistrict();
    }

    /**
     * Goes through the dispatcher so registered back callbacks run before the default finish.
     */
    void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Restores the placeholder labels, clears all three filters and the rows, then reloads page 1
     * and hides this button again.
     */
    void onClearFilterClick(View view) {
        if (lang.equals("en")) {
            jillo.setText(AppResourceIds.string.jillo);
            district.setText(AppResourceIds.string.taluko);
            searchAd.setText(null);
            searchAd.setHint(AppResourceIds.string.search_hint);
        } else {
            jillo.setText(AppResourceIds.string.jillo_guj);
            district.setText(AppResourceIds.string.taluko_guj);
            searchAd.setText(null);
            searchAd.setHint(AppResourceIds.string.search_hint_guj);
        }
        sjilo = "";
        sdistict = "";
        searchString = "";
        dataList.clear();
        itemListAdapter.notifyDataSetChanged();
        getData("1");
        updateClearFilterVisibility();
    }

    /**
     * Only the listing id is passed on; the details screen works from that id alone.
     */
    void onItemOpened(ApiResponse.Data item) {
        Intent intent = new Intent(this, FullDetailsActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    /**
     * Trims the query, so "  bike " searches "bike". An empty query only shows a toast and leaves
     * any earlier search in effect. Rows are not cleared here; the page-1 reply clears them.
     */
    private void performSearch() {
        String typed = searchAd.getText().toString().trim();
        if (typed.isEmpty()) {
            Toast.makeText(this, lang.equals("en") ? AppResourceIds.string.search_empty : AppResourceIds.string.search_empty_guj, Toast.LENGTH_SHORT).show();
        } else {
            searchString = typed;
            getData("1");
            updateClearFilterVisibility();
            hideKeyboard();
        }
    }

    /**
     * Shown while any of the three filters is non-empty.
     */
    private void updateClearFilterVisibility() {
        if (sjilo.isEmpty() && sdistict.isEmpty() && searchString.isEmpty()) {
            clearFilter.setVisibility(View.GONE);
        } else {
            clearFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs a focused view for its window token; with nothing focused the keyboard is left as it
     * is.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Each row holds Gujarati text, optionally followed by "\n" and English text. "A\nB" gives A
     * and B, while a row with no newline uses A for both. The Gujarati part is always stored in
     * sdistict for the request, whatever the display language.
     */
    void onDistrictItemSelected(JillaAdapter mAdapter, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = mAdapter.getItem(position);
        String[] parts = selectedItem.split("\n");
        String gujaratiText = parts[0];
        String englishText = parts.length > 1 ? parts[1] : gujaratiText;

        SharedPreferences pref = getSharedPreferences("optPreference", MODE_PRIVATE);
        // Re-reads the locale into a local variable that shadows the field.
        String lang = pref.getString("locale", "en");

        String displayText = lang.equals("en") ? englishText : gujaratiText;
        mEditText.setText(displayText);
        district.setText(displayText);

        sdistict = gujaratiText;
        // Uses the dialog field set by dialogDistrict, which is the picker this row came from.
        mEditText.clearFocus();
        dialog.dismiss();

        // Rows are cleared before the page-1 reload, so old results do not stay visible while it
        // loads.
        dataList.clear();
        itemListAdapter.notifyDataSetChanged();
        getData("1");
        updateClearFilterVisibility();
    }

    /**
     * Parses the row the same way as onDistrictItemSelected and stores the Gujarati part in sjilo.
     */
    void onJilloItemSelected(JillaAdapter mAdapter, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = mAdapter.getItem(position);
        String[] parts = selectedItem.split("\n");
        String gujaratiText = parts[0];
        String englishText = parts.length > 1 ? parts[1] : gujaratiText;

        SharedPreferences pref = getSharedPreferences("optPreference", MODE_PRIVATE);
        String lang = pref.getString("locale", "en");

        String displayText = lang.equals("en") ? englishText : gujaratiText;
        mEditText.setText(displayText);
        jillo.setText(displayText);

        sjilo = gujaratiText;
        // The district chosen for the previous jillo is reset, both its label here and sdistict
        // below, so no district from another jillo is sent.
        district.setText(lang.equals("en") ? "Taluka" : "તાલુકા");
        mEditText.clearFocus();
        dialog.dismiss();

        sdistict = "";
        dataList.clear();
        itemListAdapter.notifyDataSetChanged();
        getData("1");
        updateClearFilterVisibility();
    }
    /**
     * Frees the banner and closes a still-open loading dialog so its window does not outlive the
     * activity.
     */
    @Override
    public void onDestroy() {
        if (adViewFix != null) {
            adViewFix.destroy();
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume, following the
        // activity lifecycle.
        if (adViewFix != null) {
            adViewFix.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adViewFix != null) {
            adViewFix.resume();
        }
    }
}
