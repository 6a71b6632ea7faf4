/*
 * Shows the full details of one ad whose id arrives in the "product_id" intent extra, both at
 * creation and through onNewIntent. onCreate reads theme, language, user ids and ad settings once
 * from the "optPreference" preferences, restyles the views, fetches the ad through the
 * product_details call and records a view through add_to_cart. The response is kept in
 * productDetailsResponce, and the share, offer, call and WhatsApp handlers read it, each returning
 * early or refusing while it is still null. A single loading dialog is shared by every network and
 * share path and must be dismissed on each of their exits. Image sharing writes a bitmap to the
 * media store on a single background thread and hands the result back to the UI thread.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.model.AddProductResponce;
import com.veldevan.gujjubuysell.model.AddToCart;
import com.veldevan.gujjubuysell.model.ProductDetailsResponce;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one ad reached from a notification. Every field below is filled either from shared
 * preferences in onCreate or from the product_details response in getData, and the click handlers
 * only read them.
 */
public class NotificationFullDetailsActivity extends BaseActivity {

    /**
     * Used as the title when the shared image is inserted into the media store; onShareClick
     * resets it to the product name, and onWhatsAppClick overwrites it with a greeting.
     */
    public String shareTitle = "Check out this awesome image!";
    /**
     * Used as the media store description; onShareClick resets it to the product details before
     * any share.
     */
    public String shareDescription = "Check out this awesome image!";
    /**
     * adID shows the text "AD ID: " plus the current product id, and productViewTV shows the
     * formatted view count only when viewCountShow is "1".
     */
    TextView product_name, sellOrBuy, owner_name, description, price, jilloTaluko, date, productViewTV, soldTV, mobileVerified, reportAD,
            contact, makeOffer, note, safetyTips, adID;
    ImageView img1, img2, img3, img4, user_image, premiumView, wishList, backPress, fullLogo, share;
    /**
     * imageUrl1 to imageUrl4 are reset to null and refilled on each successful fetch, then passed
     * as one array to the photo viewer; viewCountShow comes from preferences with a default of
     * "0".
     */
    String imageUrl1, imageUrl2, imageUrl3, imageUrl4, businessCardString, user_id, viewCountShow;
    CardView card1, card2, card3, card4;
    RelativeLayout soldRL;
    LinearLayout bannerFixAd, fullLL, backPressLL;
    ScrollView scrollProfile;
    /**
     * lang is compared against "en" only, so any other stored value selects the Gujarati strings;
     * mobile is the current user's own stored number, and it is the number sent in report
     * messages.
     */
    String RectangleBannerID, lang, mobile, guest_user_id;
    List<ProductDetailsResponce.Data> Data;
    /**
     * Stays null until a response with status 1 arrives; onShareClick, onCallClick and
     * onWhatsAppClick return early while it is null, and onOfferSubmit shows a seller-price
     * message instead.
     */
    ProductDetailsResponce productDetailsResponce;
    /**
     * Glide placeholder and error image for the four ad photos; applyTheme replaces it with a
     * theme-matching logo, so it must run before getData's response applies it.
     */
    RequestOptions options;
    /**
     * Id of the ad on screen, replaced by onNewIntent; it is used for the fetch, the wishlist
     * call, the view count, the share link and the report text.
     */
    String productId = null;
    /**
     * Created lazily on first use and reused afterwards, so repeated show and dismiss calls work
     * on the same window.
     */
    private Dialog loadingDialog;
    /**
     * A new dialog is built on every showAddOfferDialog call; onOfferSubmit and onOfferCancel
     * dismiss whichever one was built last.
     */
    Dialog dialogAddOffer;
    /**
     * Created in adMobBanner and driven by the pause, resume and destroy callbacks below; the null
     * checks cover any lifecycle call that happens before it exists.
     */
    AdView adViewFix;
    /**
     * A single worker, so share saves run one at a time and off the UI thread; it is shut down in
     * onDestroy.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Builds a medium-rectangle banner from RectangleBannerID, so it must run after that id is
     * read from preferences; clearing the container first keeps at most one ad view in it.
     */
    private void adMobBanner() {
        adViewFix = new AdView(this);
        adViewFix.setAdUnitId(RectangleBannerID);
        adViewFix.setAdSize(AdSize.MEDIUM_RECTANGLE);

        // Clear the container before adding the ad view
        bannerFixAd.removeAllViews();
        bannerFixAd.addView(adViewFix);

        AdRequest adRequest = new AdRequest.Builder().build();

        adViewFix.loadAd(adRequest);
    }

    /**
     * Order matters here. Views must be bound before applyTheme touches them, preferences must be
     * read before the fetch and the view count, and lang must be set before changeLang and the
     * dialogs read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // findViewById in initViews only finds views after this layout is set.
        setContentView(R.layout.activity_notifaction_full_details);

        // Initialize views
        initViews();

        // All preference reads below come from this one file, which is read once per creation;
        // later changes to the stored values are not seen until the activity is created again.
        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);

        // Load all preferences ONCE
        user_id = sharedPreferences.getString("user_id", "");
        guest_user_id = sharedPreferences.getString("guest_user_id", "");
        mobile = sharedPreferences.getString("mobile", "");
        // The default "0" hides the view count unless the stored value is exactly "1".
        viewCountShow = sharedPreferences.getString("viewCountShow", "0");
        // If no banner id was stored, this fixed default string is what adMobBanner passes as the
        // ad unit id.
        RectangleBannerID = sharedPreferences.getString(
                "rectangle_banner_ad_id",
                "YOUR_RECTANGLE_BANNER_AD_UNIT_ID"
        );

        // Defaults to English; every later language choice is a plain equals("en") test on this
        // value.
        lang = sharedPreferences.getString("locale", "en");

        // Load dark mode ONCE at activity start
        boolean isDarkMode = sharedPreferences.getBoolean("dark_mode", false);

        // Apply theme colors based on the preference
        applyTheme(isDarkMode);
        // getData hides this again while the request runs, and the response or failure callbacks
        // make it visible.
        scrollProfile.setVisibility(View.VISIBLE);

        // Starts as an empty list on each creation.
        Data = new ArrayList<>();
        // applyTheme has just assigned options, so this branch only takes effect if that call is
        // moved after it or removed.
        if (options == null) {
            options = new RequestOptions()
                    .placeholder(R.drawable.gujju_logo_without_color_white)  // Placeholder image while loading
                    .error(R.drawable.gujju_logo_without_color_white);   // Error image if loading fails
        }

        // A present but empty or null extra still sets productId, but no fetch is started; without
        // the extra productId keeps its previous value and only a toast is shown.
        if (getIntent() != null && getIntent().hasExtra("product_id")) {
            String product_id = getIntent().getStringExtra("product_id");
            productId = product_id;
            if (productId != null && !productId.isEmpty()) {
                // Starts the asynchronous fetch; the views are filled later in the callback, not
                // before onCreate returns.
                getData(productId);
            }
        } else {
            // No ID received
            Toast.makeText(this, "No product data received", Toast.LENGTH_SHORT).show();
        }

        // Back navigation returns to the dashboard
        OnBackPressedCallback callback =
                new OnBackPressedCallback(true) {
                    // CLEAR_TOP with SINGLE_TOP brings an existing dashboard forward and removes
                    // the activities above it, instead of stacking a new one; finish() also closes
                    // this screen when nothing is cleared.
                    @Override
                    public void handleOnBackPressed() {
                        Intent nIntent = new Intent(
                                NotificationFullDetailsActivity.this,
                                DashboardActivity.class
                        );
                        nIntent.setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                        );
                        startActivity(nIntent);
                        finish();
                    }
                };

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher()
                .addCallback(this, callback);

        // Set before the fetch returns; when no id was received the line reads "AD ID: null".
        String adIDString = "AD ID: " + productId;
        adID.setText(adIDString);

        // The logged-in id takes priority over the guest id. When neither is stored, no view is
        // recorded. Without a product id there is no ad to count (RequestBody.create refuses null).
        if (productId == null) {
            // nothing to count
        } else if (user_id != null && !user_id.isEmpty()) {
            sendViewCount(user_id, productId);
        } else if (guest_user_id != null && !guest_user_id.isEmpty()) {
            // Guest views are counted only when user_id is empty, so a logged-in user never
            // produces a second, guest count.
            sendViewCount(guest_user_id, productId);
        }

        // The wishlist button is wired here and not in clickListener, but both run during
        // onCreate, before the user can tap anything.
        wishList.setOnClickListener(this::onWishlistClick);

        // Set click listeners
        clickListener();

        // change language as per user selection
        changeLang();

        // ad Mob banner
        adMobBanner();
    }

    /**
     * Chooses the English or Gujarati resource for each fixed label; any lang other than "en"
     * takes the Gujarati branch.
     */
    private void changeLang() {

        if (lang.equals("en")) {
            note.setText(R.string.not_our_responsibility);
            safetyTips.setText(R.string.safety_tips);
            reportAD.setText(R.string.report);
            soldTV.setText(R.string.sold_out);
            makeOffer.setText(R.string.make_an_offer);
            contact.setText(R.string.contact);
            mobileVerified.setText(R.string.mobile_number_verified);
        } else {
            note.setText(R.string.not_our_responsibility_guj);
            safetyTips.setText(R.string.safety_tips_title_guj);
            reportAD.setText(R.string.report_guj);
            soldTV.setText(R.string.sold_out_guj);
            // The Gujarati branch uses the make_an_offer_buy resource for the offer button.
            makeOffer.setText(R.string.make_an_offer_buy);
            contact.setText(R.string.contact_guj);
            mobileVerified.setText(R.string.mobile_number_verified_guj);
        }

    }

    /**
     * Wires every remaining tap target to its handler method; no handler needs ad data at wiring
     * time, because each one checks state when it is tapped.
     */
    private void clickListener() {
        // Safety tips
        safetyTips.setOnClickListener(this::openSafetyTips);

        // Shared click listener for all four images
        View.OnClickListener imageClickListener = this::onImagesClick;

        img1.setOnClickListener(imageClickListener);
        img2.setOnClickListener(imageClickListener);
        img3.setOnClickListener(imageClickListener);
        img4.setOnClickListener(imageClickListener);

        backPressLL.setOnClickListener(this::onBackToDashboardClick);
        makeOffer.setOnClickListener(this::onMakeOfferClick);
        share.setOnClickListener(this::onShareClick);
        contact.setOnClickListener(this::onContactClick);
        reportAD.setOnClickListener(this::onReportClick);
    }

    /**
     * Each resource pair is picked by the one isDarkMode flag, so light and dark colours, icons
     * and logos always switch together.
     */
    private void applyTheme(boolean isDarkMode) {
        int backgroundColor = ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white);
        int textColor = ContextCompat.getColor(this, isDarkMode ? R.color.d_text_color : R.color.black);
        // The view-count text uses pure white or black rather than the softer textColor used for
        // the other labels.
        int textVimewColor = ContextCompat.getColor(this, isDarkMode ? R.color.white : R.color.black);
        int drawableId = isDarkMode ? R.drawable.rounded_corner_white : R.drawable.rounded_corner_black;
        // Button text is the inverse of the button background, for example black text on the white
        // rounded background in dark mode.
        int btnTextColor = ContextCompat.getColor(this, isDarkMode ? R.color.black : R.color.white);
        int backBtn = isDarkMode ? R.drawable.backbtn_icon_white : R.drawable.backbtn_icon_black;
        int logo = isDarkMode ? R.drawable.gujju_logo_final_white : R.drawable.gujju_logo_final;
        int logoHolderLight = isDarkMode ? R.drawable.gujju_logo_without_color_dark : R.drawable.gujju_logo_without_color_white;
        int makeOfferIMGIC = isDarkMode ? R.drawable.shakehand_black : R.drawable.shakehand_light;
        int contactIMGICon = isDarkMode ? R.drawable.ic_phone_icon_black : R.drawable.ic_phone_icon_white;
        int viewIconIMG = isDarkMode ? R.drawable.ic_watch_icon_full_white : R.drawable.ic_watch_icon_full_black;
        int wishListICON = isDarkMode ? R.drawable.favorite_icon_white : R.drawable.favorite_icon_black;
        int shareIcon = isDarkMode ? R.drawable.ic_share_icon_dark : R.drawable.ic_share_icon_white;

        share.setImageResource(shareIcon);
        fullLL.setBackgroundColor(backgroundColor);
        makeOffer.setBackgroundResource(drawableId);
        contact.setBackgroundResource(drawableId);
        contact.setTextColor(btnTextColor);
        fullLogo.setImageResource(logo);
        wishList.setImageResource(wishListICON);
        product_name.setTextColor(textColor);
        makeOffer.setTextColor(btnTextColor);
        soldTV.setTextColor(textColor);
        description.setTextColor(textColor);
        backPress.setImageResource(backBtn);
        owner_name.setTextColor(textColor);
        date.setTextColor(textColor);
        adID.setTextColor(textColor);

        productViewTV.setTextColor(textVimewColor);
        // The leading icons are swapped along with the button backgrounds so they stay visible
        // against them.
        Drawable contactIcon = ContextCompat.getDrawable(this, contactIMGICon);
        contact.setCompoundDrawablesWithIntrinsicBounds(contactIcon, null, null, null);
        Drawable makeOfferIcon = ContextCompat.getDrawable(this, makeOfferIMGIC);
        makeOffer.setCompoundDrawablesWithIntrinsicBounds(makeOfferIcon, null, null, null);
        Drawable viewTVIcon = ContextCompat.getDrawable(this, viewIconIMG);
        productViewTV.setCompoundDrawablesWithIntrinsicBounds(viewTVIcon, null, null, null);

        // Replaces the placeholder set in onCreate, so the photo placeholders match the theme;
        // Glide reads this field when getData's response arrives.
        NotificationFullDetailsActivity.this.options = new RequestOptions()
                .placeholder(logoHolderLight)
                .error(logoHolderLight);

        // Change status bar & navigation bar color
        Window window = getWindow();
        // Read once, so both version checks below compare against the same value.
        int apiVersion = Build.VERSION.SDK_INT;

        //Status bar
        window.setStatusBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));
        //Navigation bar
        window.setNavigationBarColor(ContextCompat.getColor(this, isDarkMode ? R.color.d_black : R.color.white));

        // Change bottom navigation & system bars icon color as per mode
        if (apiVersion >= 23) {

            // The light status-bar icon flag exists from API 23 and the light navigation-bar flag
            // from API 26 (O); clearing a flag gives light icons on the dark bars, and setting it
            // gives dark icons on the light bars.
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();

            if (isDarkMode) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // white icons

                if (apiVersion >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; // white nav icons
                }
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // dark icons

                if (apiVersion >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; // dark nav icons
                }
            }

            // Writes back the flags read above, changed only in the two light-icon bits, so other
            // system UI flags are kept.
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Needs a loaded ad; it refreshes the share title and text from the response. Without a photo
     * in img1 it shares plain text at once; with a photo it saves a bitmap on the executor and
     * shares it from there.
     */
    void onShareClick(View view) {

        if (productDetailsResponce == null) {
            return;
        }
        shareTitle = productDetailsResponce.getData().getPName();

        shareDescription = productDetailsResponce.getData().getDetails();

        // Show loading dialog
        showLoadingDialog();

        String pid = productId;
        // The ad link is formed by appending the product id as the pid query value.
        String shortURL = "https://admin.marketplace.example/link.php?pid=" + pid;

        // getDrawable() is null when Glide has set nothing into img1, for example when the first
        // photo URL was empty and its card was hidden.
        if (img1.getDrawable() == null) {
            // No image available, share text only
            String shareText = shareTitle + "\n" + shareDescription + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n" + shortURL + "\n\nGujju Buy Sell";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The dialog is dismissed before the chooser opens, because in this branch nothing
            // runs later to dismiss it.
            dismissLoadingDialog();
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } else {
            // Image available, prepare image and text for saving and sharing
            Bitmap bitmap = getBitmapFromDrawable(img1.getDrawable());
            // Built on the UI thread because it reads fields that the UI thread may change; only
            // the finished string is passed to the worker.
            String shareText = shareTitle + "\n" + shareDescription + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n" + shortURL + "\n\nGujju Buy Sell";
            // The media store insert does disk I/O, so it runs on the worker; the loading dialog
            // stays up until shareImage or onShareError dismisses it on the UI thread.
            executorService.submit(() -> saveAndShareBitmap(bitmap, shareText));
        }
    }

    /**
     * The single-choice list was given no listener, so the selection is read from the list view
     * when Report is pressed; with nothing chosen the position is INVALID_POSITION and a prompt
     * toast is shown.
     */
    void onReportReasonSelected(String[] reasons, DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        int selectedIndex = alertDialog.getListView().getCheckedItemPosition();

        if (selectedIndex != AdapterView.INVALID_POSITION) {
            // The index maps straight into the reasons array, for example position 1 sends
            // "Repeated ad".
            sendReportOnWhatsApp(reasons[selectedIndex]);
        } else {
            Toast.makeText(getApplicationContext(), "Please select a reason", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a report text with the ad id, the stored mobile and the reason, then opens a wa.me
     * link to a fixed number with the text URL-encoded.
     */
    private void sendReportOnWhatsApp(String reason) {

        String adId = productId;
        String reportedMobileNo = mobile;
        // Country code and number as one digit string, with no plus sign, as the wa.me path takes
        // it.
        String myWhatsAppNumber = "910000000000"; // number with country code

        String message =
                "*Ad Report*\n\n" +
                        "Ad ID: " + adId + "\n" +
                        "Reported mobile number: " + reportedMobileNo + "\n" +
                        "Reason: " + reason;

        // If no app can open the link, startActivity throws and the toast is shown instead.
        try {
            Intent reportIntent = new Intent(Intent.ACTION_VIEW);
            reportIntent.setData(
                    Uri.parse("https://wa.me/" + myWhatsAppNumber + "?text=" + Uri.encode(message))
            );
            startActivity(reportIntent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Message language follows lang; the positive button places a call and the negative button
     * opens WhatsApp, both through the handlers below.
     */
    private void showContactDialog() {

        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(this);

        int contactTitle = lang.equals("en") ? R.string.contact : R.string.contact_guj;

        builder.setMessage(contactTitle);

        builder.setPositiveButton("Call", this::onCallClick);

        builder.setNegativeButton("WhatsApp", this::onWhatsAppClick);

        builder.show();
    }

    /**
     * Non-cancelable, so the user cannot dismiss it by tapping outside or pressing back; each
     * caller must reach dismissLoadingDialog on every exit path.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup root = findViewById(android.R.id.content);
            // Inflated against the content root only for its layout params, with attach set to
            // false because the dialog owns the view.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, root, false);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);

            // Wrap-content size, a transparent background and centre gravity let the layout's own
            // shape show as a small centred card.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }

    /**
     * Offers fixed reasons in a single-choice list and sends the chosen one as a WhatsApp report.
     */
    private void showReportReasonDialog() {

        // Reasons offered in the single-choice report list
        final String[] reportReasons = {
                "Scam or fraud ad",
                "Repeated ad",
                "Fake information",
                "Sold item still listed",
                "Inappropriate content"
        };

        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(this);

        builder.setTitle("Select reason for reporting");
        // -1 means no item starts checked, which is what makes the "Please select a reason" case
        // reachable.
        builder.setSingleChoiceItems(reportReasons, -1, null);

        builder.setPositiveButton(
                "Report",
                (dialog, which) -> onReportReasonSelected(reportReasons, dialog, which)
        );

        builder.setNegativeButton("Cancel", null);

        builder.show();
    }

    /**
     * Binds every view field used elsewhere; it must run after setContentView and before
     * applyTheme, changeLang or any click wiring.
     */
    private void initViews() {
        backPress = findViewById(R.id.backPress);
        fullLL = findViewById(R.id.fullLL);
        safetyTips = findViewById(R.id.safetyTips);
        scrollProfile = findViewById(R.id.scrollProfile);
        product_name = findViewById(R.id.product_name);
        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        user_image = findViewById(R.id.user_image);
        sellOrBuy = findViewById(R.id.sellorbuy);
        description = findViewById(R.id.description);
        price = findViewById(R.id.price);
        jilloTaluko = findViewById(R.id.jilloTaluko);
        date = findViewById(R.id.date);
        share = findViewById(R.id.share);
        owner_name = findViewById(R.id.owner_name);
        backPressLL = findViewById(R.id.backPressLL);
        fullLogo = findViewById(R.id.fullLogo);
        productViewTV = findViewById(R.id.productViewTV);
        premiumView = findViewById(R.id.premiumView);
        soldRL = findViewById(R.id.soldRL);
        soldTV = findViewById(R.id.soldTV);
        adID = findViewById(R.id.adID);
        bannerFixAd = findViewById(R.id.bannerFixAd);
        reportAD = findViewById(R.id.reportAD);
        // The wishlist button is bound to the layout view whose id is download.
        wishList = findViewById(R.id.download);
        note = findViewById(R.id.note);
        makeOffer = findViewById(R.id.makeOffer);
        mobileVerified = findViewById(R.id.mobileVerified);
        contact = findViewById(R.id.contact);
    }

    void openSafetyTips(View view) {
        startActivity(new Intent(this, ActivitySafetyTips.class));
    }

    void onReportClick(View view) {
        showReportReasonDialog();
    }

    /**
     * Opens the photo viewer at the tapped photo, provided at least one of the four URLs is
     * non-empty.
     */
    void onImagesClick(View view) {
        // Collect the image URLs in an array
        String[] images = {imageUrl1, imageUrl2, imageUrl3, imageUrl4};

        // Determine which image was clicked and its corresponding URL
        int startIndex = 0;

        if (view.getId() == R.id.img1) {
            startIndex = 0;
        } else if (view.getId() == R.id.img2) {
            startIndex = 1;
        } else if (view.getId() == R.id.img3) {
            startIndex = 2;
        } else if (view.getId() == R.id.img4) {
            startIndex = 3;
        }

        // Check if there are non-null URLs, and start the activity
        boolean hasValidImages = false;
        // Stops at the first usable URL, because one is enough to open the viewer.
        for (String imageUrl : images) {
            if (imageUrl != null && !imageUrl.isEmpty()) {
                hasValidImages = true;
                break;
            }
        }

        if (hasValidImages) {
            Intent intent = new Intent(NotificationFullDetailsActivity.this, ActivityPhotoDownload.class);
            intent.putExtra("images", images); // Pass all image URLs
            intent.putExtra("startIndex", startIndex); // Pass the index of the clicked image
            startActivity(intent);
        } else {
            Toast.makeText(this, "No images available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same navigation as the back callback in onCreate, for the on-screen back button.
     */
    void onBackToDashboardClick(View view) {
        Intent nIntent = new Intent(NotificationFullDetailsActivity.this, DashboardActivity.class);
        nIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(nIntent);
        finish();
    }

    void onMakeOfferClick(View view) {
        showAddOfferDialog();
    }

    /**
     * Runs on the UI thread through runOnUiThread; it closes the loading dialog and then opens a
     * chooser carrying the saved image URI and the share text.
     */
    private void shareImage(Uri imageUri, String shareText) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareDescription);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        dismissLoadingDialog();
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }



    /**
     * UI-thread end of a failed save; it must dismiss the dialog, because the non-cancelable
     * dialog would otherwise stay on screen.
     */
    void onShareError() {
        dismissLoadingDialog();
        Toast.makeText(this, "Error while sharing", Toast.LENGTH_LONG).show();
    }


    // Method to save the bitmap in the device's storage and share it
    private void saveAndShareBitmap(Bitmap bitmap, String shareText) {
        // Any exception from the media store insert or from parsing its result ends in
        // onShareError on the UI thread instead of escaping the worker.
        try {
            // Save the bitmap in the device's media store
            String uriString = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, shareTitle, shareDescription);
            // insertImage returns the new content URI as a string, which the chooser needs as a
            // Uri for EXTRA_STREAM.
            Uri imageUri = Uri.parse(uriString);

            // Share the image and text
            runOnUiThread(() -> shareImage(imageUri, shareText));

        } catch (Exception e) {
            // Views may only be touched on the UI thread, so both outcomes post back through
            // runOnUiThread.
            runOnUiThread(this::onShareError);
        }
    }


    void onContactClick(View view) {
        showContactDialog();
    }

    /**
     * Requires a stored user_id of at least 10 characters, otherwise it opens login; with a valid
     * id and product it sends wish_add and reports the result in a toast.
     */
    void onWishlistClick(View view) {

        // Both an empty id and a 9-character id go to login; isEmpty is also covered by the length
        // test.
        if (user_id.isEmpty() || user_id.length() < 10) {
            // User not logged in → go to LoginActivity
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Without a product id there is nothing to add, and RequestBody.create would reject a null
        // string.
        if (productId == null) {
            return;
        }

        // Show loading
        showLoadingDialog();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Convert strings to RequestBody
        okhttp3.RequestBody userId = RequestBody.create(user_id, okhttp3.MediaType.parse("text/plain"));
        // Both values go as text/plain multipart parts, the form the wish_add call takes here.
        RequestBody productIdBody = RequestBody.create(productId, okhttp3.MediaType.parse("text/plain"));

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Argument order is product first, then user.
        Call<AddProductResponce> call = apiInterface.wish_add(productIdBody, userId);

        call.enqueue(new Callback<AddProductResponce>() {
            @Override
            public void onResponse(Call<AddProductResponce> call, Response<AddProductResponce> response) {
                // Dismissed before the branch, so every response path closes the loading dialog.
                dismissLoadingDialog(); // Remove loading first

                // Only status 1 counts as success; a null body or any other status shows the
                // already-wishlisted message.
                if (response.body() != null && response.body().getStatus() == 1) {
                    // Success
                    Toast.makeText(NotificationFullDetailsActivity.this, R.string.wishlist_done, Toast.LENGTH_LONG).show();
                } else {
                    // Already wishlisted or failed
                    Toast.makeText(NotificationFullDetailsActivity.this, R.string.already_wishlist_done, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddProductResponce> call, Throwable t) {
                dismissLoadingDialog();
                // A transport failure leaves this screen and opens the server-down screen.
                navigateToServerDown();
            }
        });
    }

    /**
     * Checks the seller price and the offer, rejects offers below 70 percent of the price, and
     * then opens a WhatsApp chat to the seller with a prepared offer message.
     */
    void onOfferSubmit(EditText editTextOffer, TextView priceAlert, View v) {
        String offerPriceStr = editTextOffer.getText().toString().trim();
        // Null when no ad has loaded yet, which leads to the seller-price message below.
        String mainPriceStr = productDetailsResponce != null ? productDetailsResponce.getData().getPrice() : null;

        // Check main price
        if (mainPriceStr == null || mainPriceStr.trim().isEmpty()) {
            priceAlert.setText("Seller price not available.");
            priceAlert.setVisibility(View.VISIBLE);
            return;
        }

        // Check offer input
        if (offerPriceStr.isEmpty()) {
            // An empty offer after trimming gets a prompt in the current language instead of a
            // parse error.
            String msg = lang.equals("en")
                    ? "Please enter your offer price."
                    : "કૃપા કરીને તમારી ઓફર કિંમત દાખલ કરો.";
            priceAlert.setText(msg);
            priceAlert.setVisibility(View.VISIBLE);
            return;
        }

        // Both parses are inside the try, so a non-numeric seller price also ends in the "Invalid
        // offer price" message.
        try {
            double mainPrice = Double.parseDouble(mainPriceStr);
            double offerPrice = Double.parseDouble(offerPriceStr);
            // For a seller price of 10000 the minimum is 7000, so an offer of 6500 is rejected and
            // 7000 is accepted.
            double minAllowed = mainPrice * 0.7;

            // Validate offer
            if (offerPrice < minAllowed) {
                // An Indian-locale currency format with no fraction digits shows the minimum as a
                // whole amount in the alert.
                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                format.setMaximumFractionDigits(0);
                String formattedMinAllowed = format.format(minAllowed);

                String msg = lang.equals("en")
                        ? "You cannot offer a price lower than " + formattedMinAllowed
                        : formattedMinAllowed + " થી ઓછી કિંમત ની ઓફર કરી શકશો નહિ";

                priceAlert.setText(msg);
                priceAlert.setVisibility(View.VISIBLE);
                return;
            }

            // Format message
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            // The accepted offer is formatted the same way, with no fraction digits, before it
            // goes into the message.
            format.setMaximumFractionDigits(0);
            String formattedPrice = format.format(offerPrice);

            // The product name is appended after the offer line in both languages.
            String messageAd = lang.equals("en")
                    ? "Hello,\nI saw your ad on Gujju Buy Sell App.\nMy offer is " + formattedPrice + "/-\nFor "
                    + productDetailsResponce.getData().getPName()
                    : "નમસ્તે,\nમેં તમારી જાહેરાત Gujju Buy Sell એપમાં જોઈ છે.\nમારી ઓફર છે " + formattedPrice + "/-\n"
                    + productDetailsResponce.getData().getPName();

            // Prepare WhatsApp URI
            String phoneNumber = productDetailsResponce.getData().getUserMobile()
                    .replace("+", "")
                    .replaceAll("\\s+", "");

            // URLEncoder.encode declares UnsupportedEncodingException, which is why the catch also
            // lists it.
            String encodedMessage = URLEncoder.encode(messageAd, "UTF-8");
            String urlString = "https://wa.me/" + phoneNumber + "?text=" + encodedMessage;

            Uri uri = Uri.parse(urlString);
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Dismissed before the install check, so the dialog closes whether or not the chat can
            // be opened.
            dialogAddOffer.dismiss();
            // resolveActivity returns null when no installed app handles the link, and then a
            // toast is shown instead of starting the activity.
            if (whatsappIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(whatsappIntent);
            } else {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
            }

        } catch (NumberFormatException | UnsupportedEncodingException e) {
            String msg = lang.equals("en") ? "Invalid offer price." : "ખોટી કિંમત દાખલ કરી છે.";
            priceAlert.setText(msg);
            priceAlert.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Closes the offer dialog without sending anything.
     */
    void onOfferCancel(View v) {
        dialogAddOffer.dismiss();
        dialogAddOffer.cancel();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; a "+" is put before the stored number.
     */
    void onCallClick(DialogInterface dialog, int which) {
        if (productDetailsResponce == null) {
            return;
        }
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:+" + productDetailsResponce.getData().getUserMobile()));
        startActivity(dialIntent);
    }

    /**
     * Opens a WhatsApp chat to the seller with a fixed Gujarati greeting; the number is stripped
     * of "+" and all whitespace, because the wa.me path takes plain digits.
     */
    void onWhatsAppClick(DialogInterface dialog, int which) {
        if (productDetailsResponce == null) {
            return;
        }
        // Overwrites the shareTitle field, which onShareClick resets before its next use.
        shareTitle = "નમસ્તે,\nઆપની જાહેરાત \"Gujju Buy Sell\" એપ માં જોઈ. \n\nવધુ માહિતી આપશો.";
        String phoneNumber = productDetailsResponce.getData().getUserMobile().replace("+", "").replaceAll("\\s+", "");
        try {

            String sendMessage = shareTitle;

            String encodedMessage = URLEncoder.encode(sendMessage, "UTF-8");

            String urlString = "https://wa.me/" + phoneNumber + "?text=" + encodedMessage;

            Uri uri = Uri.parse(urlString);
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);
            // There is no resolve check here; a failure to start is caught below and reported as
            // WhatsApp missing.
            startActivity(whatsappIntent);


        } catch (Exception e) {
            Toast.makeText(NotificationFullDetailsActivity.this, "WhatsApp not installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared failure exit for the wishlist and product fetch calls.
     */
    private void navigateToServerDown() {
        startActivity(new Intent(this, ActivityServerDown.class));
    }

    /**
     * Records a view by sending the id pair through the add_to_cart call; the result is not used,
     * so a failed count never affects the screen.
     */
    private void sendViewCount(String userIdToSend, String productId) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        MediaType textPlain = MediaType.parse("text/plain");
        RequestBody userId = okhttp3.RequestBody.create(userIdToSend, textPlain);
        RequestBody productIdBody = okhttp3.RequestBody.create(productId, textPlain);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Argument order is product first, then user, the same as the wishlist call.
        Call<AddToCart> call = apiInterface.add_to_cart(productIdBody, userId);

        call.enqueue(new Callback<AddToCart>() {
            @Override
            public void onResponse(Call<AddToCart> call, Response<AddToCart> response) {
                // Ignore response since only for counting
            }

            @Override
            public void onFailure(Call<AddToCart> call, Throwable t) {
                // Ignore failure since only count increment
            }
        });
    }

    /**
     * Hides the content and shows the loading dialog until the product_details response arrives.
     * On status 1 it fills every view and stores the response; otherwise it shows a toast and
     * leaves the content invisible.
     */
    public void getData(String productID) {
        showLoadingDialog();
        scrollProfile.setVisibility(View.INVISIBLE);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Pass productId to server
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The id travels as a text/plain multipart part.
        RequestBody productIdBody = RequestBody.create(productID, okhttp3.MediaType.parse("text/plain"));

        Call<ProductDetailsResponce> call = apiInterface.product_details(productIdBody);
        call.enqueue(new Callback<ProductDetailsResponce>() {
            @Override
            public void onResponse(Call<ProductDetailsResponce> call, Response<ProductDetailsResponce> response) {
                // Dismissed first, so every response outcome closes the dialog.
                dismissLoadingDialog();

                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        scrollProfile.setVisibility(View.VISIBLE);
                        // Stored before the views are filled, so the click handlers see the data
                        // as soon as this callback runs.
                        productDetailsResponce = response.body();

                        // Set data to views
                        description.setText(productDetailsResponce.getData().getDetails());

                        product_name.setText(productDetailsResponce.getData().getPName());

                        sellOrBuy.setText(productDetailsResponce.getData().getBuyerSeller());

                        // Only the exact string "1" shows the premium badge; null or any other
                        // value hides it.
                        if ("1".equals(productDetailsResponce.getData().getPremium())) {
                            premiumView.setVisibility(View.VISIBLE);
                        } else {
                            premiumView.setVisibility(View.GONE);
                        }

                        String priceStr = productDetailsResponce.getData().getPrice();

                        if (priceStr != null && !priceStr.trim().isEmpty()) {
                            // Indian grouping places separators after the first three digits and
                            // then every two, for example 150000 becomes 1,50,000.
                            double priceValue = Double.parseDouble(priceStr);

                            // Format with Indian numbering system (e.g., 1,00,000)
                            NumberFormat formatter = NumberFormat.getInstance(new Locale("en", "IN"));
                            String formattedPrice = formatter.format(priceValue);

                            price.setText(formattedPrice);
                        } else {
                            // A missing or blank price shows N/A instead of a number.
                            price.setText("N/A");
                        }

                        owner_name.setText(productDetailsResponce.getData().getUserName());

                        if (productDetailsResponce != null && productDetailsResponce.getData().getView() != null) {
                            String viewStr = productDetailsResponce.getData().getView();
                            if (!viewStr.isEmpty()) {
                                try {
                                    int viewCount = Integer.parseInt(viewStr);

                                    String formattedCount;

                                    // 999950 and above shows millions, for example 999950 becomes
                                    // 1.0M; the threshold keeps 999949 as 999.9K and never prints
                                    // 1000.0K.
                                    if (viewCount >= 999_950) {
                                        formattedCount = String.format(Locale.US, "%.1fM", viewCount / 1_000_000f);
                                    } else if (viewCount >= 10_000) {
                                        // From 10000 one decimal of thousands is used, for example
                                        // 12345 becomes 12.3K, while 9999 stays 9,999 with a
                                        // comma.
                                        formattedCount = String.format(Locale.US, "%.1fK", viewCount / 1000.0f);
                                    } else {
                                        // Add comma separators for thousands
                                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                                        formattedCount = formatter.format(viewCount);
                                    }


                                    // The count is formatted either way but shown only when the
                                    // preference is "1"; INVISIBLE keeps its space in the layout.
                                    if (viewCountShow.equals("1")) {
                                        productViewTV.setText(formattedCount);
                                        productViewTV.setVisibility(View.VISIBLE);
                                    } else {
                                        productViewTV.setVisibility(View.INVISIBLE);
                                    }

                                } catch (NumberFormatException e) {
                                    // fallback: show raw string if it's not a number
                                    if (viewCountShow.equals("1")) {
                                        // A non-numeric view value is shown as sent, under the
                                        // same preference rule.
                                        productViewTV.setText(viewStr);
                                        productViewTV.setVisibility(View.VISIBLE);
                                    } else {
                                        productViewTV.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }


                        String taluka = null;
                        String district = null;

                        // Safely assign taluka and district
                        if (productDetailsResponce != null && productDetailsResponce.getData() != null) {
                            taluka = productDetailsResponce.getData().getTaluka();
                            district = productDetailsResponce.getData().getDistrict();
                        }

                        // Handle null or equal values
                        String result;

                        // Reset on every response, so a banner from an earlier ad does not carry
                        // over when onNewIntent loads another.
                        soldRL.setVisibility(View.GONE);
                        // Both null is the only case treated as sold out; it also puts "Sold Out"
                        // in the location line.
                        if (taluka == null && district == null) {
                            result = "Sold Out";
                            soldRL.setVisibility(View.VISIBLE);
                        } else if (district != null && district.equals(taluka)) {
                            result = taluka;
                        } else if (taluka != null && district != null) {
                            result = taluka + ", " + district;
                        } else {
                            // Exactly one side is non-null here, and that side is shown alone.
                            result = taluka != null ? taluka : district;
                        }

                        // Display result (using TextView)
                        jilloTaluko.setText(result);

                        // Load images safely
                        String img1Url = productDetailsResponce.getData().getImg1();
                        // A missing or empty URL hides the whole card, so no placeholder frame is
                        // shown for an absent photo.
                        if (img1Url != null && !img1Url.isEmpty()) {
                            card1.setVisibility(View.VISIBLE);
                            Glide.with(NotificationFullDetailsActivity.this)
                                    .load(img1Url)
                                    .apply(options)
                                    .into(img1);
                        } else {
                            card1.setVisibility(View.GONE);
                        }

                        String img2Url = productDetailsResponce.getData().getImg2();
                        if (img2Url != null && !img2Url.isEmpty()) {
                            card2.setVisibility(View.VISIBLE);
                            Glide.with(NotificationFullDetailsActivity.this)
                                    .load(img2Url)
                                    .apply(options)
                                    .into(img2);
                        } else {
                            card2.setVisibility(View.GONE);
                        }

                        String img3Url = productDetailsResponce.getData().getImg3();
                        if (img3Url != null && !img3Url.isEmpty()) {
                            card3.setVisibility(View.VISIBLE);
                            Glide.with(NotificationFullDetailsActivity.this)
                                    .load(img3Url)
                                    .apply(options)
                                    .into(img3);
                        } else {
                            card3.setVisibility(View.GONE);
                        }

                        String img4Url = productDetailsResponce.getData().getImg4();
                        if (img4Url != null && !img4Url.isEmpty()) {
                            card4.setVisibility(View.VISIBLE);
                            Glide.with(NotificationFullDetailsActivity.this)
                                    .load(img4Url)
                                    .apply(options)
                                    .into(img4);
                        } else {
                            card4.setVisibility(View.GONE);
                        }

                        // Load user image safely
                        int defaultImage = R.drawable.user_photo_light;
                        (productDetailsResponce != null && productDetailsResponce.getData().getUserImg() != null
                                ? Glide.with(NotificationFullDetailsActivity.this).load(productDetailsResponce.getData().getUserImg()).placeholder(defaultImage)
                                : Glide.with(NotificationFullDetailsActivity.this).load(defaultImage))
                                .into(user_image);

                        // Assign images safely
                        imageUrl1 = imageUrl2 = imageUrl3 = imageUrl4 = null;
                        // Fields are cleared first so photos from a previous ad do not remain;
                        // only null is filtered here, so an empty URL is still stored and
                        // onImagesClick treats it as missing.
                        if (productDetailsResponce != null && productDetailsResponce.getData().getImg1() != null) {
                            imageUrl1 = productDetailsResponce.getData().getImg1();
                        }
                        if (productDetailsResponce != null && productDetailsResponce.getData().getImg2() != null) {
                            imageUrl2 = productDetailsResponce.getData().getImg2();
                        }
                        if (productDetailsResponce != null && productDetailsResponce.getData().getImg3() != null) {
                            imageUrl3 = productDetailsResponce.getData().getImg3();
                        }
                        if (productDetailsResponce != null && productDetailsResponce.getData().getImg4() != null) {
                            imageUrl4 = productDetailsResponce.getData().getImg4();
                        }

                        // Assign businessCardString safely
                        if (productDetailsResponce != null && productDetailsResponce.getImg() != null) {
                            // Read from the response itself, not from its data object, and kept
                            // only when non-null.
                            businessCardString = productDetailsResponce.getImg();
                        }

                        if (productDetailsResponce != null && productDetailsResponce.getData() != null) {
                            // getData() was already used above without a check, so on this path
                            // the date branch is always taken.
                            date.setText(productDetailsResponce.getData().getDate());
                        } else {
                            date.setText("N/A");
                        }

                    } else {

                        // A non-1 status shows the server's message as a toast.
                        String errorMessage = response.body().getMessage();
                        Toast.makeText(NotificationFullDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // An empty body gets a generic retry message.
                    Toast.makeText(NotificationFullDetailsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDetailsResponce> call, Throwable t) {
                // Unlike the other failure paths, this makes the content visible again before it
                // opens the server-down screen.
                dismissLoadingDialog();
                scrollProfile.setVisibility(View.VISIBLE);
                navigateToServerDown();
            }
        });
    }

    /**
     * Returns a bitmap for the share path: a BitmapDrawable gives its own bitmap, a VectorDrawable
     * is drawn at its intrinsic size, and any other drawable type gives null.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(
                    vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the whole canvas, or the vector would draw at its old bounds or
            // not at all.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    /**
     * Reuses this instance for a new ad: it refetches and relabels the id, but unlike onCreate it
     * does not send a view count.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra("product_id")) {
            String product_id = intent.getStringExtra("product_id");
            productId = product_id;
            // As in onCreate, an empty or null id is stored but no fetch is started.
            if (productId != null && !productId.isEmpty()) {
                getData(productId);
            }
            // The ad-id line shows the id of the ad now on screen.
            adID.setText("AD ID: " + productId);
        } else {
            Toast.makeText(this, "No product data received", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tears down in this order: the ad view, then the executor, where shutdown stops new tasks but
     * lets queued saves finish, then any open loading dialog so its window is not left attached.
     */
    @Override
    public void onDestroy() {
        if (adViewFix != null) {
            adViewFix.destroy();
        }
        executorService.shutdown();
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Pauses the ad before the activity pauses.
     */
    @Override
    public void onPause() {
        if (adViewFix != null) {
            adViewFix.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the ad only after the activity has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adViewFix != null) {
            adViewFix.resume();
        }
    }

    /**
     * Safe to call repeatedly or before the dialog exists; it only dismisses a dialog that is
     * actually showing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds a new offer dialog each time with a full-width, transparent window and
     * language-specific labels, then wires submit and cancel to the handlers above.
     */
    public void showAddOfferDialog() {
        // Create dialog
        dialogAddOffer = new Dialog(this);
        dialogAddOffer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddOffer.setContentView(R.layout.add_offer_dialog);
        dialogAddOffer.setCancelable(true);

        // Set dialog window layout
        Window window = dialogAddOffer.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Shown before the lookups; the views already exist from setContentView, so findViewById
        // finds them in the dialog's content.
        dialogAddOffer.show();

        // Initialize UI components
        EditText editTextOffer = dialogAddOffer.findViewById(R.id.makerOffer);
        TextView priceAlert = dialogAddOffer.findViewById(R.id.priceAlert);
        TextView okBtn = dialogAddOffer.findViewById(R.id.okBtn);
        TextView notNowBtn = dialogAddOffer.findViewById(R.id.notNowBtn);

        if (lang.equals("en")) {

            okBtn.setText(R.string.submit);
            notNowBtn.setText(R.string.cancel);
            editTextOffer.setHint(R.string.enter_your_offer);
        } else {
            okBtn.setText(R.string.submit_guj);
            notNowBtn.setText(R.string.cancel_guj);
            editTextOffer.setHint(R.string.enter_your_offer_guj);
        }

        // The EditText and alert view are captured here, so onOfferSubmit always works on this
        // dialog's own fields.
        okBtn.setOnClickListener(v -> onOfferSubmit(editTextOffer, priceAlert, v));

        notNowBtn.setOnClickListener(this::onOfferCancel);
    }

}
