/*
 * Shows one marketplace ad in full and offers the ways to act on it. onCreate reads the ad id from
 * the launching Intent and the user, language and theme settings from the "optPreference"
 * preferences, then themes the screen and starts the asynchronous getData request. Its callback
 * stores the reply in productDetailsResponce and fills the views. The share, offer, contact and
 * business-card handlers all read that shared field, so most of them do nothing, or show a
 * fallback, until the reply has arrived. Outgoing actions hand off through Intents to the dialer,
 * WhatsApp, a browser or other apps. A single-thread executor saves the shared image off the main
 * thread and posts the result back with runOnUiThread.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;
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
 * Activity for one ad's detail page. Every view field is bound once in initViews, and nearly every
 * other method dereferences those fields, so initViews must run right after setContentView and
 * before anything else touches a view.
 */
public class FullDetailsActivity extends BaseActivity {
    ImageView img1, img2, img3, img4, user_image;
    TextView sellOrBuy, description, price, owner_name,
            jilloTaluko, date, product_name,
            reportAD, productViewTV, safetyTips, adID,
            note, makeOffer, contact, mobileVerified;
    ImageView wishList, share;
    CardView card1, card2, card3, card4;
    RelativeLayout soldRL;
    LinearLayout fullLL;
    ScrollView scrollProfile;
    /**
     * Full-size image URLs copied from the loaded ad in getData. They stay null until the reply
     * arrives, and onImageClick passes all four to the photo viewer.
     */
    String imageUrl1, imageUrl2, imageUrl3, imageUrl4;
    ImageView backPress;
    LinearLayout backPressLL;
    ImageView fullLogo, businessCardIMG, premiumView;
    /**
     * Business card image URL, copied from the reply in getData next to the four product image
     * URLs.
     */
    String businessCardString;
    TextView soldTV;
    /**
     * Ad unit id for the medium-rectangle banner, read from preferences with a literal default.
     * lang holds the UI language: "en" selects English strings and any other value selects the
     * Gujarati set.
     */
    String RectangleBannerID, lang;
    /**
     * Glide placeholder and error options built in applyTheme. They must exist before getData's
     * reply loads the product images, which the onCreate order ensures.
     */
    RequestOptions options;
    /**
     * Created lazily on the first showLoadingDialog call and reused after that. It can be null,
     * which is why dismissLoadingDialog checks it.
     */
    private Dialog loadingDialog;

    /**
     * Overwritten with the ad's name and details in onShareClick just before sharing.
     * onContactWhatsAppConfirmed also replaces shareTitle with its greeting, but the next share
     * resets it. shareBitmap reads both fields on the executor thread as the MediaStore title and
     * description.
     */
    public String shareTitle = "Check out this awesome image!";
    public String shareDescription = "Check out this awesome image!";

    LinearLayout bannerFixAd;
    AdView adViewFix;
    /**
     * Rebuilt on every showAddOfferDialog call. The submit and cancel handlers dismiss whichever
     * instance was created last.
     */
    Dialog dialogAddOffer;
    /**
     * Loaded ad details. They are null until getData gets a status-1 reply, and many handlers
     * check for null and return early until then.
     */
    ProductDetailsResponce productDetailsResponce;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * user_id is empty for someone who has not logged in, and guest_user_id is the fallback
     * identity for the view ping. viewCountShow must be exactly "1" for the view count to be
     * shown.
     */
    String productId, user_id, guest_user_id, mobile, viewCountShow;
    List<ProductDetailsResponce.Data> Data;

    /**
     * Single background thread for the MediaStore write in shareBitmap. Two quick share taps run
     * in order rather than at the same time, and onDestroy shuts the executor down.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById returns null for views
        // that are not yet inflated.
        setContentView(R.layout.activity_full_details);
        initViews();

        Intent intent = getIntent();
        productId = intent.getStringExtra("id");
        // Every setting is read from the same private preferences file, and each getString default
        // covers a first run where the key is missing.
        SharedPreferences preferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        user_id = preferences.getString("user_id", "");
        guest_user_id = preferences.getString("guest_user_id", "");
        mobile = preferences.getString("mobile", "");
        viewCountShow = preferences.getString("viewCountShow", "0");
        RectangleBannerID = preferences.getString("rectangle_banner_ad_id", "YOUR_RECTANGLE_AD_UNIT_ID");
        lang = preferences.getString("locale", "en");

        boolean dark =
                preferences.getBoolean("dark_mode", false);

        // Theming runs before getData because applyTheme builds the Glide options that the reply's
        // image loads use.
        applyTheme(dark);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // getData hides the scroll view again right away and makes it visible when the reply or
        // the failure arrives.
        scrollProfile.setVisibility(View.VISIBLE);
        Data = new ArrayList<>();

        // Runs asynchronously, and the views are filled later in the Retrofit callback.
        getData(productId);

        adID.setText("AD ID: " + productId);
        wishList.setOnClickListener(this::onWishlistClick);

        // The view ping uses the logged-in id first and falls back to the guest id. If both are
        // empty, no request is sent.
        if (user_id != null && !user_id.isEmpty()) {
            sendViewCount(user_id, productId);
        } else if (guest_user_id != null && !guest_user_id.isEmpty()) {
            sendViewCount(guest_user_id, productId);
        }

        clickListener();
        changeLang();
    }

    /**
     * Shows the medium-rectangle banner. It is called only when the business card image fails to
     * load. removeAllViews clears any earlier banner first, so a second failure replaces the
     * banner instead of stacking another one.
     */
    private void adMobBanner() {
        adViewFix = new AdView(this);
        adViewFix.setAdUnitId(RectangleBannerID);
        adViewFix.setAdSize(AdSize.MEDIUM_RECTANGLE);
        bannerFixAd.removeAllViews();
        bannerFixAd.addView(adViewFix);

        AdRequest adRequest = new AdRequest.Builder().build();

        adViewFix.loadAd(adRequest);
    }

    /**
     * Releases the banner, stops the share executor and closes the loading dialog so no dialog
     * window outlives the Activity. Shutdown refuses new tasks, but a share already submitted
     * still runs.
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
     * Pauses the banner's ad work while the screen is in the background. adViewFix stays null
     * until a banner has actually been created.
     */
    @Override
    public void onPause() {
        if (adViewFix != null) {
            adViewFix.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after super.onResume, which mirrors the order used in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adViewFix != null) {
            adViewFix.resume();
        }
    }

    /**
     * Opens a fresh offer dialog each time. Its children are looked up after setContentView and
     * show, so findViewById finds them. Submit passes the dialog's own EditText and alert view to
     * onOfferSubmitClick.
     */
    public void showAddOfferDialog() {
        dialogAddOffer = new Dialog(this);
        dialogAddOffer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddOffer.setContentView(R.layout.add_offer_dialog);
        dialogAddOffer.setCancelable(true);
        Window window = dialogAddOffer.getWindow();
        if (window != null) {
            // The window is full width and wraps its height, with a transparent background so the
            // layout's own shape shows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogAddOffer.show();

        EditText makerOffer = dialogAddOffer.findViewById(R.id.makerOffer);
        TextView priceAlert = dialogAddOffer.findViewById(R.id.priceAlert);
        TextView okBtn = dialogAddOffer.findViewById(R.id.okBtn);
        TextView notNowBtn = dialogAddOffer.findViewById(R.id.notNowBtn);

        // Any language other than "en" gets the Gujarati button texts and hint.
        if (lang.equals("en")) {
            okBtn.setText(R.string.submit);
            notNowBtn.setText(R.string.cancel);
            makerOffer.setHint(R.string.enter_your_offer);
        } else {
            okBtn.setText(R.string.submit_guj);
            notNowBtn.setText(R.string.cancel_guj);
            makerOffer.setHint(R.string.enter_your_offer_guj);
        }

        okBtn.setOnClickListener(v -> onOfferSubmitClick(makerOffer, priceAlert, v));
        notNowBtn.setOnClickListener(this::onOfferCancelClick);
    }

    /**
     * Picks every color, drawable and system-bar setting from a single dark flag. The button
     * background and button text are inverted against the page, for example a white rounded button
     * with black text on a dark page.
     */
    private void applyTheme(boolean dark) {
        /* ================= COLORS ================= */

        int bgColor = ContextCompat.getColor(
                this,
                dark ? R.color.d_black : R.color.white
        );

        // Primary text is used only for the view-count label. The other labels use textSecondary,
        // which in light mode is also black.
        int textPrimary = ContextCompat.getColor(
                this,
                dark ? R.color.white : R.color.black
        );

        int textSecondary = ContextCompat.getColor(
                this,
                dark ? R.color.d_text_color : R.color.black
        );

        // This holds a drawable resource id, unlike the color ints above, because it is applied
        // with setBackgroundResource.
        int buttonBg = dark ? R.drawable.rounded_corner_white : R.drawable.rounded_corner_black;

        int buttonText = ContextCompat.getColor(
                this,
                dark ? R.color.black : R.color.white
        );

        /* ================= ICONS / DRAWABLES ================= */
        int backIcon = dark
                ? R.drawable.backbtn_icon_white
                : R.drawable.backbtn_icon_black;

        // Logo, placeholder and icon ids are chosen per theme so each icon contrasts with the page
        // background.
        int logo = dark
                ? R.drawable.gujju_logo_final_white
                : R.drawable.gujju_logo_final;

        int placeholder = dark ? R.drawable.gujju_logo_without_color_dark : R.drawable.gujju_logo_without_color_white;

        // Despite its name, this selects the phone icon that is drawn beside the contact button.
        int locationIcon =
                dark
                        ? R.drawable.ic_phone_icon_black
                        : R.drawable.ic_phone_icon_white;

        int hsicon =
                dark
                        ? R.drawable.shakehand_black
                        : R.drawable.shakehand_light;

        int watchicon =
                dark
                        ? R.drawable.ic_watch_icon_full_white
                        : R.drawable.ic_watch_icon_full_black;

        int favoriteIcon =
                dark
                        ? R.drawable.favorite_icon_white
                        : R.drawable.favorite_icon_black;

        int shareIcon =
                dark
                        ? R.drawable.ic_share_icon_dark
                        : R.drawable.ic_share_icon_white;

        /* ================= APPLY BACKGROUND + ICONS ================= */

        share.setImageResource(shareIcon);

        // Both action buttons share the same background and text color, so they always look alike.
        contact.setBackgroundResource(buttonBg);
        makeOffer.setBackgroundResource(buttonBg);
        contact.setTextColor(buttonText);
        makeOffer.setTextColor(buttonText);

        wishList.setImageResource(favoriteIcon);

        fullLL.setBackgroundColor(bgColor);

        fullLogo.setImageResource(logo);

        product_name.setTextColor(textSecondary);
        soldTV.setTextColor(textSecondary);
        description.setTextColor(textSecondary);

        backPress.setImageResource(backIcon);

        owner_name.setTextColor(textSecondary);

        date.setTextColor(textSecondary);

        productViewTV.setTextColor(textPrimary);

        adID.setTextColor(textSecondary);

        /* ================= COMPOUND DRAWABLES ================= */

        Drawable phone = ContextCompat.getDrawable(this, locationIcon);

        // The phone icon goes on the left edge of the contact button at its natural size, with no
        // icon on the other edges.
        contact.setCompoundDrawablesWithIntrinsicBounds(
                phone,
                null,
                null,
                null
        );

        Drawable handShake = ContextCompat.getDrawable(this, hsicon);

        makeOffer.setCompoundDrawablesWithIntrinsicBounds(
                handShake,
                null,
                null,
                null
        );

        Drawable watch = ContextCompat.getDrawable(this, watchicon);

        productViewTV.setCompoundDrawablesWithIntrinsicBounds(
                watch,
                null,
                null,
                null
        );

        // Placeholder and error image for the product images
        options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);

        // Status and navigation bars take the page background color so the bars blend with the
        // page.
        android.view.Window window = getWindow();
        int sdk = Build.VERSION.SDK_INT;

        window.setStatusBarColor(ContextCompat.getColor(this, dark ? R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, dark ? R.color.d_black : R.color.white));

        // Light-bar flags exist from API 23 for the status bar and from API 26 for the navigation
        // bar. Each is set for a light page so dark bar icons stay visible, and cleared for a dark
        // page.
        if (sdk >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            int newFlags;

            if (dark) {
                newFlags = flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdk >= Build.VERSION_CODES.O) {
                    // On API 26 and above, newFlags is recomputed from the original flags so both
                    // light flags are cleared together. On a dark page both bars then draw light
                    // icons.
                    newFlags = flags & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            } else {
                newFlags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdk >= Build.VERSION_CODES.O) {
                    // In light mode on API 26 and above, both light flags are added to the current
                    // flags, and all other visibility flags are kept.
                    newFlags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(newFlags);
        }

    }

    /**
     * Connects every tap target except the wishlist button, which onCreate wires itself. All four
     * thumbnails share one listener that tells them apart by view id.
     */
    private void clickListener() {
        safetyTips.setOnClickListener(this::onSafetyTipsClick);
        View.OnClickListener l = this::onImageClick;
        img1.setOnClickListener(l);
        img2.setOnClickListener(l);
        img3.setOnClickListener(l);
        img4.setOnClickListener(l);
        backPressLL.setOnClickListener(this::onBackPressClick);
        makeOffer.setOnClickListener(this::onMakeOfferClick);
        share.setOnClickListener(this::onShareClick);
        businessCardIMG.setOnClickListener(this::onBusinessCardClick);
        premiumView.setOnClickListener(this::onPlanClick);
        contact.setOnClickListener(this::onContactClick);
        reportAD.setOnClickListener(this::onReportAdClick);
    }


    /**
     * The dialog is built once and reused. It is not cancelable, so it stays until
     * dismissLoadingDialog is called on a reply, a failure or onDestroy.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            // Inflating against the content root with attachToRoot false gives the layout correct
            // layout params without adding it to the Activity.
            View view = getLayoutInflater().inflate(R.layout.dialog_loading, root, false);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                );
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so callers can call it
     * more than once.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        backPress = findViewById(R.id.backPress);
        fullLL = findViewById(R.id.fullLL);
        safetyTips = findViewById(R.id.safetyTips);
        scrollProfile = findViewById(R.id.scrollProfile);
        product_name = findViewById(R.id.product_name);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
        user_image = findViewById(R.id.user_image);
        sellOrBuy = findViewById(R.id.sellorbuy);
        description = findViewById(R.id.description);
        price = findViewById(R.id.price);
        jilloTaluko = findViewById(R.id.jilloTaluko);
        date = findViewById(R.id.date);
        // The wishlist button is bound to the view whose id is download.
        wishList = findViewById(R.id.download);
        share = findViewById(R.id.share);
        owner_name = findViewById(R.id.owner_name);
        backPressLL = findViewById(R.id.backPressLL);
        fullLogo = findViewById(R.id.fullLogo);
        businessCardIMG = findViewById(R.id.businessCardIMG);
        productViewTV = findViewById(R.id.productViewTV);
        premiumView = findViewById(R.id.premiumView);
        soldRL = findViewById(R.id.soldRL);
        soldTV = findViewById(R.id.soldTV);
        bannerFixAd = findViewById(R.id.bannerFixAd);
        adID = findViewById(R.id.adID);
        reportAD = findViewById(R.id.reportAD);
        note = findViewById(R.id.note);
        makeOffer = findViewById(R.id.makeOffer);
        contact = findViewById(R.id.contact);
        mobileVerified = findViewById(R.id.mobileVerified);
    }

    void onSafetyTipsClick(View v) {
        startActivity(new Intent(this, ActivitySafetyTips.class));
    }

    /**
     * Opens the photo viewer at the tapped thumbnail. For example, a tap on img3 gives startIndex
     * 2. The whole four-slot array is sent, with null or empty slots included, as long as at least
     * one slot holds a URL. Only when all four are missing does the toast appear.
     */
    void onImageClick(View v) {
        String[] images = {imageUrl1, imageUrl2, imageUrl3, imageUrl4};
        int startIndex = 0;

        if (v.getId() == R.id.img1) startIndex = 0;
        else if (v.getId() == R.id.img2) startIndex = 1;
        else if (v.getId() == R.id.img3) startIndex = 2;
        else if (v.getId() == R.id.img4) startIndex = 3;

        for (int i = 0; i < images.length; i++) {
            if (images[i] != null && !images[i].isEmpty()) {
                Intent intent = new Intent(FullDetailsActivity.this, ActivityPhotoDownload.class);
                intent.putExtra("images", images);
                intent.putExtra("startIndex", startIndex);
                startActivity(intent);
                return;
            }
        }
        Toast.makeText(this, "No images available", Toast.LENGTH_SHORT).show();
    }

    /**
     * Goes through the back dispatcher so any registered back callbacks run, just as they do for
     * the system back gesture.
     */
    void onBackPressClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    void onMakeOfferClick(View v) {
        showAddOfferDialog();
    }

    /**
     * Does nothing until the ad has loaded. If the first thumbnail has no drawable, a text share
     * with the ad's name, details and link opens right away. Otherwise the drawable is turned into
     * a bitmap and saved on the executor, and the share sheet opens from the UI thread when the
     * save is done.
     */
    void onShareClick(View v) {
        if (productDetailsResponce == null) {
            return;
        }
        shareTitle = productDetailsResponce.getData().getPName();
        shareDescription = productDetailsResponce.getData().getDetails();
        showLoadingDialog();
        // The share link carries the ad id as its pid query value.
        String link = "https://admin.market.example/link.php?pid=" + productId;
        if (img1.getDrawable() == null) {
            String shareText = shareTitle + "\n" + shareDescription
                    + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n"
                    + link + "\n\nBazaar Point";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            dismissLoadingDialog();
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } else {
            // getBitmapFromDrawable returns null for drawable types other than bitmaps and
            // vectors, and that null is passed on to shareBitmap.
            Bitmap bitmap = getBitmapFromDrawable(img1.getDrawable());
            String shareText = shareTitle + "\n" + shareDescription
                    + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n"
                    + link + "\n\nBazaar Point";
            executorService.submit(() -> shareBitmap(bitmap, shareText));
        }
    }

    /**
     * Runs on the UI thread after the image is saved. Both text extras use the same key, so the
     * one put last, the url argument, is the text that is sent.
     */
    private void shareImageUri(Uri imageUri, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareDescription);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        dismissLoadingDialog();
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Called on the UI thread when the MediaStore save throws. It closes the loading dialog so the
     * screen does not stay blocked.
     */
    void onShareFailed() {
        dismissLoadingDialog();
        Toast.makeText(this, "Error while sharing", Toast.LENGTH_LONG).show();
    }


    private void shareBitmap(Bitmap bitmap, String url) {
        // Runs on the background executor
        try {
            // Writes the bitmap into the shared image store under the current shareTitle and
            // shareDescription. Any exception on this background thread is routed to onShareFailed
            // instead of crashing the app.
            String path = MediaStore.Images.Media.insertImage(
                    getContentResolver(), bitmap, shareTitle, shareDescription
            );
            Uri imageUri = Uri.parse(path);
            // Starting an Activity and touching dialogs have to happen on the main thread, so the
            // result is posted back to it.
            runOnUiThread(() -> shareImageUri(imageUri, url));
        } catch (Exception e) {
            runOnUiThread(this::onShareFailed);
        }
    }


    /**
     * A BitmapDrawable gives up its existing bitmap directly. A VectorDrawable is drawn onto a new
     * ARGB_8888 bitmap of its intrinsic size, for example a 24x24 vector becomes a 24x24 bitmap.
     * Any other type returns null.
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
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }


    void onBusinessCardClick(View v) {
        showBusinessCardBottomSheet();
    }

    void onPlanClick(View view) {
        Intent intent = new Intent(this, PlanActivity.class);
        startActivity(intent);
    }

    void onContactClick(View view) {
        showContactDialog();
    }

    /**
     * Reporting needs a login. An empty id, or any id shorter than 10 characters, sends the user
     * to the login screen instead.
     */
    void onReportAdClick(View view) {
        if (user_id.isEmpty() || user_id.length() < 10) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        showReportReasonDialog();
    }

    /**
     * Builds the report text from the ad id, the stored mobile number and the chosen reason. It
     * opens a WhatsApp chat to a fixed number with the text URI-encoded, and shows a toast if
     * starting the Intent throws.
     */
    private void sendReportOnWhatsApp(String reason) {
        String message =
                "*Ad Report*\n\n" +
                        "Ad ID: " + productId + "\n" +
                        "Reported mobile number: " + mobile + "\n" +
                        "Reason: " + reason;

        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            whatsappIntent.setData(
                    Uri.parse(
                            "https://wa.me/910000000001?text=" +
                                    Uri.encode(message)
                    )
            );
            startActivity(whatsappIntent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks whether to call or to use WhatsApp. The positive and negative buttons carry these two
     * actions, and both handlers check that the ad has loaded.
     */
    private void showContactDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        int message;
        if (lang.equals("en")) {
            message = R.string.contact;
        } else {
            message = R.string.contact_guj;
        }

        // dialog message
        builder.setMessage(message);
        // The dialog message uses the contact string in the current language.
        builder.setPositiveButton("Call", this::onContactCallConfirmed);
        builder.setNegativeButton("WhatsApp", this::onContactWhatsAppConfirmed);
        builder.show();
    }

    /**
     * Needs the same login check as reporting. It posts the product and user ids to the wishlist
     * endpoint. A status of 1 confirms the add, while any other status, or a missing body, shows
     * the already-wishlisted message. A network failure opens the server-down screen.
     */
    void onWishlistClick(View v) {
        if (user_id.isEmpty() || user_id.length() < 10) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        showLoadingDialog();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Both ids go as plain-text multipart parts, in the order the wish_add signature expects:
        // product first, then user.
        RequestBody user_idRB = RequestBody.create(user_id, MediaType.parse("text/plain"));
        RequestBody productIdRB = RequestBody.create(productId, MediaType.parse("text/plain"));

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<AddProductResponce> call = apiInterface.wish_add(productIdRB, user_idRB);
        call.enqueue(new Callback<AddProductResponce>() {
            @Override
            public void onResponse(Call<AddProductResponce> call, Response<AddProductResponce> response) {
                dismissLoadingDialog();

                if (response.body() != null && response.body().getStatus() == 1) {
                    Toast.makeText(FullDetailsActivity.this, R.string.wishlist_done, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(FullDetailsActivity.this, R.string.already_wishlist_done, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddProductResponce> call, Throwable t) {
                dismissLoadingDialog();
                navigateToServerDown();
            }
        });
    }

    /**
     * Checks the offer against the seller's price and then opens WhatsApp to the seller with the
     * offer text. The checks run in order: a missing seller price, then an empty input, then
     * numeric parsing. A seller price that is not a number also ends in the invalid offer message.
     */
    void onOfferSubmitClick(EditText makerOffer, TextView priceAlert, View v) {
        String offerInput = makerOffer.getText().toString().trim();
        String SellerPriceStr = productDetailsResponce != null ? productDetailsResponce.getData().getPrice() : null;

        if (SellerPriceStr == null || SellerPriceStr.trim().isEmpty()) {
            priceAlert.setText("Seller price not available.");
            priceAlert.setVisibility(View.VISIBLE);
            return;
        }

        if (offerInput.isEmpty()) {
            if (lang.equals("en")) {
                priceAlert.setText("Please enter your offer price.");
            } else {
                priceAlert.setText("કૃપા કરીને તમારી ઓફર કિંમત દાખલ કરો.");
            }
            priceAlert.setVisibility(View.VISIBLE);
            return;
        }

        try {
            double sellerPrice = Double.parseDouble(SellerPriceStr);
            // The floor is 70 percent of the asking price. For a seller price of 10000 the floor
            // is 7000, so an offer of 6500 is rejected and an offer of exactly 7000 is accepted.
            double minimumAcceptable = sellerPrice * 0.7; // 70% of seller's price
            double buyerOffer = Double.parseDouble(offerInput);

            if (buyerOffer < minimumAcceptable) {
                // The floor is shown as Indian-locale currency with no decimals. For example,
                // 7000.0 is shown as the rupee sign followed by 7,000.
                NumberFormat indianFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                indianFormat.setMaximumFractionDigits(0);
                String formattedMinPrice = indianFormat.format(minimumAcceptable);

                String alertMessage;
                if (lang.equals("en")) {
                    alertMessage = "You cannot offer a price lower than " + formattedMinPrice;
                } else {
                    alertMessage = formattedMinPrice + " થી ઓછી કિંમત ની ઓફર કરી શકશો નહિ";
                }
                priceAlert.setText(alertMessage);
                priceAlert.setVisibility(View.VISIBLE);
            } else {
                NumberFormat indianFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                indianFormat.setMaximumFractionDigits(0);
                String formattedOffer = indianFormat.format(buyerOffer);

                String offerDetails;
                if (lang.equals("en")) {
                    offerDetails = "Hello,\n" +
                            "I saw your ad on Bazaar Point App.\n" +
                            "My offer is " + formattedOffer + "/-\n" +
                            "For " + productDetailsResponce.getData().getPName();
                } else {
                    offerDetails =
                            "નમસ્તે,\n" +
                                    "મેં તમારી જાહેરાત Bazaar Point એપમાં જોઈ છે.\n" +
                                    "મારી ઓફર છે " + formattedOffer + "/-\n" +
                                    productDetailsResponce.getData().getPName();
                }

                // Plus signs and all whitespace are removed, so that a number such as "+91 98 76"
                // becomes the digit string "919876" that the chat link expects.
                String getUserMobile = productDetailsResponce.getData().getUserMobile()
                        .replace("+", "")
                        .replaceAll("\\s+", "");
                String url =
                        "https://wa.me/" + getUserMobile
                                + "?text=" + URLEncoder.encode(offerDetails, "UTF-8");

                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The offer dialog closes before the resolve check, so it is gone even when no app
                // can handle the link.
                dialogAddOffer.dismiss();
                // The chat Intent starts only if some app resolves it. Otherwise a toast is shown.
                if (sendIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (NumberFormatException | UnsupportedEncodingException e) {
            if (lang.equals("en")) {
                priceAlert.setText("Invalid offer price.");
            } else {
                priceAlert.setText("ખોટી કિંમત દાખલ કરી છે.");
            }
            priceAlert.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the current offer dialog without sending anything.
     */
    void onOfferCancelClick(View v) {
        dialogAddOffer.dismiss();
        dialogAddOffer.cancel();
    }

    void openWebsiteLink(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(webIntent.resolveActivity(getPackageManager()) != null ? webIntent : new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(this, "Invalid Website URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs an ad_inquiry analytics event of type call with the ad's id, location and seller
     * fields, then opens the dialer. A plus sign is put before the stored number, so "919876" is
     * dialed as "+919876".
     */
    void onContactCallConfirmed(DialogInterface dialog, int which) {
        if (productDetailsResponce == null) {
            return;
        }
        // call
        Bundle bundle = new Bundle();
        bundle.putString("inquiry_type", "call");
        bundle.putString("ad_id", productDetailsResponce.getData().getId());
        bundle.putString("district", productDetailsResponce.getData().getDistrict());
        bundle.putString("taluko", productDetailsResponce.getData().getTaluka());
        bundle.putString("user_id", productDetailsResponce.getData().getUserId());
        bundle.putString("buyer_mob", productDetailsResponce.getData().getUserMobile());
        bundle.putString("buyer_name", productDetailsResponce.getData().getUserName());
        mFirebaseAnalytics.logEvent("ad_inquiry", bundle);


        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + "+" + productDetailsResponce.getData().getUserMobile()));
        startActivity(dialIntent);

    }

    /**
     * Logs the same ad_inquiry event with type whatsapp, then opens a chat with the seller and a
     * fixed Gujarati greeting. The greeting is kept in shareTitle, but that does not affect
     * sharing because onShareClick resets shareTitle first.
     */
    void onContactWhatsAppConfirmed(DialogInterface dialog, int which) {
        if (productDetailsResponce == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("inquiry_type", "whatsapp");
        bundle.putString("ad_id", productDetailsResponce.getData().getId());
        bundle.putString("district", productDetailsResponce.getData().getDistrict());
        bundle.putString("taluko", productDetailsResponce.getData().getTaluka());
        bundle.putString("user_id", productDetailsResponce.getData().getUserId());
        bundle.putString("buyer_mob", productDetailsResponce.getData().getUserMobile());
        bundle.putString("buyer_name", productDetailsResponce.getData().getUserName());
        mFirebaseAnalytics.logEvent("ad_inquiry", bundle);


        shareTitle = "નમસ્તે,\n" +
                "આપની જાહેરાત \"Bazaar Point\" એપ માં જોઈ. \n\n" +
                "વધુ માહિતી આપશો.";

        // The number is cleaned the same way as in the offer flow, so spaces and plus signs do not
        // break the chat link.
        String number = productDetailsResponce.getData().getUserMobile()
                .replace("+", "")
                .replaceAll("\\s+", "");
        try {
            String url="https://wa.me/" + number + "?text=" + URLEncoder.encode(shareTitle, "UTF-8");

            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(sendIntent);

        } catch (Exception e) {
            Toast.makeText(FullDetailsActivity.this, "WhatsApp not installed", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Tries the YouTube app first by setting its package on the Intent. If that app does not
     * resolve, a plain view Intent without a package is started, so another handler such as a
     * browser can open the URL.
     */
    void openYouTubeLink(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            youtubeIntent.setPackage("com.google.android.youtube");
            startActivity(youtubeIntent.resolveActivity(getPackageManager()) != null ? youtubeIntent : new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(this, "Invalid YouTube URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like openYouTubeLink but targets the Instagram app, with the same fallback to a plain
     * view Intent and the same https prefixing.
     */
    void openInstagramLink(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Intent instaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            instaIntent.setPackage("com.instagram.android");
            startActivity(instaIntent.resolveActivity(getPackageManager()) != null ? instaIntent : new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(this, "Invalid Instagram URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the app link with a plain view Intent after the same scheme prefixing. Null or empty
     * values only show a toast.
     */
    void openAppLink(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(appIntent.resolveActivity(getPackageManager()) != null ? appIntent : new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(this, "Invalid App URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The message depends on the number. One fixed number receives a generic advertising inquiry,
     * and every other number receives a greeting that includes the business card title.
     */
    private void sendWhatsAppMessage(String phoneNumber, String title) {
        // The fixed number gets its own message text
        String message = phoneNumber.equals("910000000000")
                ? "નમસ્તે,\nમારે જાહેરાત કરાવી છે.\n\nવધુ માહિતી આપશો."
                : "નમસ્તે, " + title + ",\nઆપની જાહેરાત \"Bazaar Point\" એપ માં જોઈ.\n\nવધુ માહિતી આપશો.";
        // URLEncoder encodes the text as form data, so spaces become plus signs in the query. A
        // failure to start the Intent shows the "not installed" toast.
        try {
            String url = "https://wa.me/" + phoneNumber + "?text=" + URLEncoder.encode(message, "UTF-8");
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(FullDetailsActivity.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the server-down screen. Both getData and the wishlist request call it from their
     * Retrofit onFailure paths.
     */
    private void navigateToServerDown() {
        Intent intent = new Intent(FullDetailsActivity.this, ActivityServerDown.class);
        startActivity(intent);
    }

    /**
     * Sets the static labels for the current language. As elsewhere, any value other than "en"
     * selects the Gujarati resources.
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
            makeOffer.setText(R.string.make_an_offer_buy);
            contact.setText(R.string.contact_guj);
            mobileVerified.setText(R.string.mobile_number_verified_guj);


        }
    }

    /**
     * Posts the viewer id and the ad id to the add_to_cart endpoint without waiting for anything.
     * Both callbacks are empty, so success and failure alike leave the screen unchanged.
     */
    private void sendViewCount(String UsrId, String adID) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        MediaType mediaType = MediaType.parse("text/plain");

        RequestBody profile_idRB = RequestBody.create(UsrId, mediaType);
        RequestBody product_idRB = RequestBody.create(adID, mediaType);

        APIInterface api = APIClient.getClient().create(APIInterface.class);
        Call<AddToCart> call = api.add_to_cart(product_idRB, profile_idRB);
        call.enqueue(new Callback<AddToCart>() {
            @Override
            public void onResponse(Call<AddToCart> call, Response<AddToCart> response) {
            }

            @Override
            public void onFailure(Call<AddToCart> call, Throwable t) {

            }
        });
    }

    /**
     * Lists the business card's contact options and hides each row whose field is an empty string,
     * along with the title when it is empty. It reads productDetailsResponce directly, so it
     * expects the ad to have loaded already.
     */
    private void showBusinessCardBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.business_card_bottom_sheet_layout, (ViewGroup) findViewById(R.id.bottomSheetContainer));

        TextView bottomSheetTitle = view.findViewById(R.id.bottomSheetTitle);
        LinearLayout whatsappDialogLL = view.findViewById(R.id.whatsappDialogLL);
        LinearLayout callDialogLL = view.findViewById(R.id.callDialogLL);
        LinearLayout youtubeDialogLL = view.findViewById(R.id.youtubeDialogLL);
        LinearLayout instaDialogLL = view.findViewById(R.id.instaDialogLL);
        LinearLayout installDialogLL = view.findViewById(R.id.installDialogLL);
        LinearLayout webSiteDialogLL = view.findViewById(R.id.webSiteDialogLL);

        bottomSheetTitle.setText(productDetailsResponce.getTitle());
        if (productDetailsResponce.getTitle().isEmpty()) {
            bottomSheetTitle.setVisibility(View.GONE);
        } else {
            bottomSheetTitle.setVisibility(View.VISIBLE);
        }

        if (productDetailsResponce.getWhatsApp().isEmpty()) {
            whatsappDialogLL.setVisibility(View.GONE);
        } else {
            whatsappDialogLL.setVisibility(View.VISIBLE);
        }

        if (productDetailsResponce.getCall().isEmpty()) {
            callDialogLL.setVisibility(View.GONE);
        } else {
            callDialogLL.setVisibility(View.VISIBLE);
        }

        if (productDetailsResponce.getYoutube().isEmpty()) {
            youtubeDialogLL.setVisibility(View.GONE);
        } else {
            youtubeDialogLL.setVisibility(View.VISIBLE);
        }

        if (productDetailsResponce.getInstagram().isEmpty()) {
            instaDialogLL.setVisibility(View.GONE);
        } else {
            instaDialogLL.setVisibility(View.VISIBLE);
        }

        if (productDetailsResponce.getApp_link().isEmpty()) {
            installDialogLL.setVisibility(View.GONE);
        } else {
            installDialogLL.setVisibility(View.VISIBLE);
        }

        if (productDetailsResponce.getWeb_link().isEmpty()) {
            webSiteDialogLL.setVisibility(View.GONE);
        } else {
            webSiteDialogLL.setVisibility(View.VISIBLE);
        }

        // Each row handler receives the sheet so it can close the sheet once its confirmation
        // dialog is open.
        whatsappDialogLL.setOnClickListener(v -> onWhatsAppOptionClick(bottomSheetDialog, v));
        callDialogLL.setOnClickListener(v -> onCallOptionClick(bottomSheetDialog, v));
        youtubeDialogLL.setOnClickListener(v -> onYouTubeOptionClick(bottomSheetDialog, v));
        instaDialogLL.setOnClickListener(v -> onInstagramOptionClick(bottomSheetDialog, v));
        installDialogLL.setOnClickListener(v -> onInstallOptionClick(bottomSheetDialog, v));
        webSiteDialogLL.setOnClickListener(v -> onWebsiteOptionClick(bottomSheetDialog, v));

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Puts a plus sign before the number, so the value must be stored without one, and opens the
     * dialer without placing the call.
     */
    void dialPhoneNumber(String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + "+" + phoneNumber));
        startActivity(dialIntent);
    }

    /**
     * Asks for confirmation before leaving the app. onAccept runs only on "Open", and "Cancel"
     * just closes the dialog.
     */
    private void showRedirectionDialog(String title, String message, Runnable onAccept) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        // dialog title and message
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Open", (dialog, which) -> onRedirectConfirmed(onAccept, dialog, which));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Bridges the positive button to the captured Runnable. The dialog and which arguments exist
     * only to fit the click-listener shape.
     */
    static void onRedirectConfirmed(Runnable onAccept, DialogInterface dialog, int which) {
        onAccept.run();
    }

    /**
     * The checked index -1 starts with nothing selected. The null item listener means a tap only
     * marks a row, and the choice is read later, when "Report" is pressed.
     */
    private void showReportReasonDialog() {
        String[] reasons = {
                "Scam or fraud ad",
                "Repeated ad",
                "Fake information",
                "Sold item still listed",
                "Inappropriate content"
        };

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Select reason for reporting");
        // single-choice list with no item checked and no item listener
        builder.setSingleChoiceItems(reasons, -1, null);
        // The reasons array is captured so the checked position can be mapped back to its text.
        builder.setPositiveButton(
                "Report",
                (dialog, which) -> onReportReasonSelected(reasons, dialog, which)
        );
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * The checked position comes from the dialog's list view. For example, picking the third row
     * gives index 2 and sends the reason "Fake information". With nothing picked the position is
     * -1, and only a toast is shown.
     */
    void onReportReasonSelected(String[] reasons, DialogInterface dialog, int which) {
        // Position checked in the dialog's list
        int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checkedItemPosition != -1) {
            sendReportOnWhatsApp(reasons[checkedItemPosition]);
        } else {
            Toast.makeText(getApplicationContext(), "Please select a reason", Toast.LENGTH_SHORT).show();
        }
    }

    void onCallOptionClick(BottomSheetDialog sheet, View v) {
        // Each option reads its value when tapped, and the Runnable captures that copy for the
        // confirmation dialog.
        String call = productDetailsResponce.getCall();
        showRedirectionDialog("Make a Call", "Call Number: " + call, new Runnable() {
            @Override
            public void run() {
                dialPhoneNumber(call);
            }
        });
        // The sheet closes right away, but the confirmation dialog stays open on its own.
        sheet.dismiss();
    }

    void onWhatsAppOptionClick(BottomSheetDialog sheet, View v) {
        String title = productDetailsResponce.getTitle();
        // The number is cleaned before it is shown and sent, so the confirmation shows exactly the
        // digits that will be used.
        String number = productDetailsResponce.getWhatsApp().replace("+", "").replaceAll("\\s+", "");
        showRedirectionDialog("Open WhatsApp", "WhatsApp Number: " + number, new Runnable() {
            @Override
            public void run() {
                sendWhatsAppMessage(number, title);
            }
        });
        sheet.dismiss();
    }

    void onYouTubeOptionClick(BottomSheetDialog sheet, View v) {
        String youtube = productDetailsResponce.getYoutube();
        // The confirmation shows the raw stored link. Scheme prefixing happens only later, in
        // openYouTubeLink.
        showRedirectionDialog("Open YouTube", " YouTube Video: " + youtube, new Runnable() {
            @Override
            public void run() {
                openYouTubeLink(youtube);
            }
        });
        sheet.dismiss();
    }

    void onInstagramOptionClick(BottomSheetDialog sheet, View v) {
        String instagram = productDetailsResponce.getInstagram();
        showRedirectionDialog("Open Instagram", "Instagram Reel: " + instagram, new Runnable() {
            @Override
            public void run() {
                openInstagramLink(instagram);
            }
        });
        sheet.dismiss();
    }

    void onInstallOptionClick(BottomSheetDialog sheet, View v) {
        // This link goes to openAppLink, which uses no package, so whichever app handles the URL
        // opens it.
        String appLink = productDetailsResponce.getApp_link();
        showRedirectionDialog("Open Play Store", "App Link: " + appLink, new Runnable() {
            @Override
            public void run() {
                openAppLink(appLink);
            }
        });
        sheet.dismiss();
    }

    void onWebsiteOptionClick(BottomSheetDialog sheet, View v) {
        String webLink = productDetailsResponce.getWeb_link();
        showRedirectionDialog("Open Web Browser", "Website Link: " + webLink, new Runnable() {
            @Override
            public void run() {
                openWebsiteLink(webLink);
            }
        });

        sheet.dismiss();
    }


    /**
     * Shows the loading dialog and hides the content while the request runs. On a status-1 reply
     * it stores the reply and fills every view. Any other status toasts the server's message, a
     * missing body toasts a generic error, and a network failure shows the content again and opens
     * the server-down screen.
     */
    public void getData(String id) {
        showLoadingDialog();
        scrollProfile.setVisibility(View.INVISIBLE);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The product id goes as a plain-text part, just as in the wishlist and view requests.
        RequestBody productIdRB = RequestBody.create(id, MediaType.parse("text/plain"));
        Call<ProductDetailsResponce> call = apiInterface.product_details(productIdRB);
        call.enqueue(new Callback<ProductDetailsResponce>() {
            @Override
            public void onResponse(Call<ProductDetailsResponce> call, Response<ProductDetailsResponce> response) {
                dismissLoadingDialog();

                Toast toast;
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        // The return at the end of this branch skips the toast, which is raised
                        // only on the two error paths.
                        scrollProfile.setVisibility(View.VISIBLE);

                        productDetailsResponce = response.body();

                        // Set basic info
                        description.setText(productDetailsResponce.getData().getDetails());
                        product_name.setText(productDetailsResponce.getData().getPName());
                        sellOrBuy.setText(productDetailsResponce.getData().getBuyerSeller());

                        // Only the string "1" marks a premium ad. Any other value, null included,
                        // hides the badge.
                        if ("1".equals(productDetailsResponce.getData().getPremium())) {
                            premiumView.setVisibility(View.VISIBLE);
                        } else {
                            premiumView.setVisibility(View.GONE);
                        }

                        // Price
                        String priceStr = productDetailsResponce.getData().getPrice();
                        // The price is grouped with the Indian convention and no currency sign.
                        // For example, 150000 is shown as "1,50,000", and a missing or blank price
                        // is shown as "N/A".
                        if (priceStr != null && !priceStr.trim().isEmpty()) {
                            double priceValue = Double.parseDouble(priceStr);
                            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));
                            String formattedPrice = indianFormat.format(priceValue);
                            price.setText(formattedPrice);
                        } else {
                            price.setText("N/A");
                        }

                        // Owner info
                        owner_name.setText(productDetailsResponce.getData().getUserName());

                        // View count
                        if (productDetailsResponce != null && productDetailsResponce.getData().getView() != null) {
                            // An empty view string leaves the label as it was, and a value that is
                            // not a number is shown unformatted.
                            String viewStr = productDetailsResponce.getData().getView();
                            if (!viewStr.isEmpty()) {
                                try {
                                    int views = Integer.parseInt(viewStr);
                                    String formattedViews;
                                    // The threshold is 999950 and not 1000000 so that no count
                                    // rounds up to "1000.0K". For example, 999949 shows "999.9K",
                                    // 999950 shows "1.0M", 12345 shows "12.3K", and 9999 shows
                                    // "9,999".
                                    if (views >= 999_950) {
                                        formattedViews = String.format(Locale.US, "%.1fM", views / 1_000_000.0f);
                                    } else if (views >= 10_000) {
                                        formattedViews = String.format(Locale.US, "%.1fK", views / 1_000.0f);
                                    } else {
                                        formattedViews = NumberFormat.getNumberInstance(Locale.US).format(views);
                                    }

                                    // The count is shown only when viewCountShow is "1". Otherwise
                                    // the label is hidden but still keeps its space.
                                    if (viewCountShow.equals("1")) {
                                        productViewTV.setText(formattedViews);
                                        productViewTV.setVisibility(View.VISIBLE);
                                    } else {
                                        productViewTV.setVisibility(View.INVISIBLE);
                                    }

                                } catch (NumberFormatException e) {
                                    if (viewCountShow.equals("1")) {
                                        productViewTV.setText(viewStr);
                                        productViewTV.setVisibility(View.VISIBLE);
                                    } else {
                                        productViewTV.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }

                        // Location & Sold info
                        String taluka = null;
                        // The location line is chosen case by case. If both parts are null, the
                        // sold overlay is shown and the text is "Sold Out". If they are equal, the
                        // taluka appears once. If both are set, they are joined as "taluka,
                        // district". If only the district is set, it is used alone. If only the
                        // taluka is set, it is kept.
                        String district = null;
                        if (productDetailsResponce != null && productDetailsResponce.getData() != null) {
                            taluka = productDetailsResponce.getData().getTaluka();
                            district = productDetailsResponce.getData().getDistrict();
                        }

                        if (taluka == null && district == null) {
                            soldRL.setVisibility(View.VISIBLE);
                            taluka = "Sold Out";
                        } else if (district != null && district.equals(taluka)) {
                            // taluka stays same
                        } else if (taluka != null && district != null) {
                            taluka = taluka + ", " + district;
                        } else if (taluka == null) {
                            taluka = district;
                        }
                        jilloTaluko.setText(taluka);

                        // Images
                        String img1Url = productDetailsResponce.getData().getImg1();
                        // An image with a null or empty URL hides its whole card, so only real
                        // images take up space.
                        if (img1Url != null && !img1Url.isEmpty()) {
                            Glide.with(FullDetailsActivity.this).load(img1Url).apply(options)
                                    .into(img1);
                        } else {
                            card1.setVisibility(View.GONE);
                        }

                        String img2Url = productDetailsResponce.getData().getImg2();
                        if (img2Url != null && !img2Url.isEmpty()) {
                            Glide.with(FullDetailsActivity.this).load(img2Url).apply(options)
                                    .into(img2);
                        } else {
                            card2.setVisibility(View.GONE);
                        }

                        String img3Url = productDetailsResponce.getData().getImg3();
                        if (img3Url != null && !img3Url.isEmpty()) {
                            Glide.with(FullDetailsActivity.this).load(img3Url).apply(options)
                                    .into(img3);
                        } else {
                            card3.setVisibility(View.GONE);
                        }

                        String img4Url = productDetailsResponce.getData().getImg4();
                        if (img4Url != null && !img4Url.isEmpty()) {
                            Glide.with(FullDetailsActivity.this).load(img4Url).apply(options)
                                    .into(img4);
                        } else {
                            card4.setVisibility(View.GONE);
                        }

                        // User image
                        RequestBuilder<Drawable> requestBuilder;
                        // A null user image URL loads the local placeholder drawable itself
                        // instead of a network image.
                        if (productDetailsResponce != null && productDetailsResponce.getData().getUserImg() != null) {
                            requestBuilder = Glide.with(FullDetailsActivity.this)
                                    .load(productDetailsResponce.getData().getUserImg()).placeholder(R.drawable.user_photo_light);
                        } else {
                            requestBuilder = Glide.with(FullDetailsActivity.this).load(R.drawable.user_photo_light);
                        }
                        requestBuilder.into(user_image);

                        // Business card image; the banner ad is shown when it fails to load
                        if (productDetailsResponce != null && productDetailsResponce.getImg() != null) {
                            // The banner ad is shown only when the business card image fails to
                            // load. If there is no card URL at all, neither the card image nor the
                            // banner is loaded. Returning false lets Glide go on with its normal
                            // handling after the listener runs.
                            Glide.with(FullDetailsActivity.this).load(productDetailsResponce.getImg())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            adMobBanner();
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .into(businessCardIMG);
                        }

                        // URLs
                        if (productDetailsResponce != null && productDetailsResponce.getData().getImg1() != null) {
                            // The full-size URLs are kept for onImageClick, and empty strings are
                            // kept too because only null is filtered here. onImageClick itself
                            // skips empty entries when it looks for an image to show.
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
                        if (productDetailsResponce != null && productDetailsResponce.getImg() != null) {
                            businessCardString = productDetailsResponce.getImg();
                        }

                        // Date
                        if (productDetailsResponce != null && productDetailsResponce.getData() != null) {
                            // The date string from the server is shown as it is, without parsing.
                            date.setText(productDetailsResponce.getData().getDate());
                        } else {
                            date.setText("N/A");
                        }

                        return;
                    } else {
                        // The server's message is shown as it stands, whatever status other than 1
                        // came back.
                        String msg = response.body().getMessage();
                        toast = Toast.makeText(FullDetailsActivity.this, msg, Toast.LENGTH_LONG);
                    }
                } else {
                    toast = Toast.makeText(FullDetailsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT);
                }

                // Exactly one toast is assigned on each of the two error paths, so the variable is
                // always set by this point.
                toast.show();
            }

            @Override
            public void onFailure(Call<ProductDetailsResponce> call, Throwable t) {
                // On failure the content is made visible again before moving to the server-down
                // screen, so the page is not left blank if the user comes back.
                dismissLoadingDialog();
                scrollProfile.setVisibility(View.VISIBLE);
                navigateToServerDown();
            }
        });
    }

}
