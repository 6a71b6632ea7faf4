/*
 * Shows one product ad, opened either from a custom-scheme link whose path carries the ad id or
 * from an "id" extra. onCreate resolves the id, reads user settings from shared preferences,
 * themes the views and starts getData. getData's callback fills the screen and stores the reply in
 * productDetailsResponce, which the share, offer, contact, report and business-card actions later
 * read. Clicks are wired to listener objects that are built with this activity and an integer
 * code. Image sharing saves a bitmap on a single-thread executor and posts the result back to the
 * UI thread.
 */
package com.veldevan.gujjubuysell.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.veldevan.gujjubuysell.R;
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
 * One screen whose data arrives asynchronously. Until the first successful details reply,
 * productDetailsResponce is null, and the handlers that read it either return early or assume a
 * reply has arrived.
 */
public class DeepLinkFullDetailsActivity extends BaseActivity {

    ImageView backPress;
    LinearLayout backPressLL;
    LinearLayout fullLL;
    /**
     * Glide options with a theme-dependent placeholder and error image. They are built in
     * applyTheme, and getData's callback applies them to the four product images, so applyTheme
     * must run before any reply arrives.
     */
    RequestOptions options;
    /**
     * Replaced with a new Dialog on every showAddOfferDialog call. onOfferSubmit and onOfferCancel
     * dismiss whichever instance was created last.
     */
    Dialog dialogAddOffer;

    TextView safetyTips, description, price,
            jilloTaluko, date,
            owner_name, product_name, sellOrBuy, reportAD;
    TextView makeOffer, note, contact;
    TextView mobileVerified;
    TextView productViewTV; // view count
    CardView card1, card2, card3, card4;
    ImageView img1, img2, img3, img4;
    ScrollView scrollProfile;
    ImageView user_image;
    ImageView share;
    ImageView fullLogo;
    ImageView businessCardIMG;
    ImageView premiumView;
    /**
     * Holds the business-card image URL from the latest successful reply. It keeps its old value
     * when a later reply has no image.
     */
    String businessCardString;
    /**
     * A single worker, so bitmap saves for sharing run one at a time and off the main thread. It
     * is shut down in onDestroy.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Overwritten by shareProduct with the product name, and by onWhatsAppContact with a greeting.
     * saveBitmapAndShare reads it as the title of the saved image.
     */
    public String shareTitle = "Check out this awesome image!";
    /**
     * Set by shareProduct to the product details text. saveBitmapAndShare reads it as the saved
     * image's description.
     */
    public String shareDescription = "Check out this awesome image!";
    RelativeLayout soldRL;
    TextView soldTV;

    /**
     * Logged-in user id from preferences, empty when absent. When set, it is preferred over
     * guest_user_id for the view-count call.
     */
    String user_id;
    String guest_user_id;

    /**
     * Image URLs passed to the gallery screen, reset and refilled on each successful reply. Any of
     * them may be null.
     */
    String imageUrl1, imageUrl2, imageUrl3, imageUrl4;

    TextView adID;

    /**
     * Comes from the link path or the "id" extra, and is empty when neither is present. It is sent
     * to the details API and also used in the share link, the report message and the ad-id line.
     */
    String productId;
    List<ProductDetailsResponce.Data> Data;
    /**
     * The latest successful reply, or null before one arrives. A reply with status other than 1
     * does not replace it.
     */
    ProductDetailsResponce productDetailsResponce;

    /**
     * Only the string "1" makes the view count visible. The default "0" keeps it hidden.
     */
    String viewCountShow;
    /**
     * The current user's own number from preferences. It is included in the report message as the
     * reporter's number.
     */
    String mobile;
    /**
     * Locale setting from preferences. Exactly "en" selects English text, and any other value
     * selects the alternate strings.
     */
    String lang;
    /**
     * Created lazily on the first showLoadingDialog call and reused afterwards. getData and
     * shareProduct show it, and their completion paths hide it.
     */
    private Dialog loadingDialog;

    // Static entry points used by the listener and runnable classes of this screen.
    public static void invokeShareWithUri(DeepLinkFullDetailsActivity receiver, Uri uri, String caption) {
        receiver.shareImageWithUri(uri, caption);
    }

    public static void invokeReportClick(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.onReportClick(view);
    }

    public static void invokeWebsiteItemClick(DeepLinkFullDetailsActivity receiver, BottomSheetDialog sheet, View view) {
        receiver.onWebsiteItemClick(sheet, view);
    }

    public static void invokeMakeOfferClick(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.onMakeOfferClick(view);
    }

    public static void invokeDialCall(DeepLinkFullDetailsActivity receiver, String phone) {
        receiver.dialCall(phone);
    }

    public static void invokeYouTubeItemClick(DeepLinkFullDetailsActivity receiver, BottomSheetDialog sheet, View view) {
        receiver.onYouTubeItemClick(sheet, view);
    }

    public static void invokeShareError(DeepLinkFullDetailsActivity receiver) {
        receiver.onShareError();
    }

    public static void invokePhotoGallery(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.openPhotoGallery(view);
    }

    public static void invokeBusinessCard(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.openBusinessCard(view);
    }

    public static void invokeDashboard(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.openDashboard(view);
    }

    public static void invokeAppLink(DeepLinkFullDetailsActivity receiver, String url) {
        receiver.openAppLink(url);
    }

    public static void invokeOfferCancel(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.onOfferCancel(view);
    }

    /**
     * Runs the given action and ignores the dialog and button index.
     */
    public static void invokeRedirect(Runnable action, DialogInterface dialog, int which) {
        runRedirect(action, dialog, which);
    }

    public static void invokeWebsite(DeepLinkFullDetailsActivity receiver, String url) {
        receiver.openWebsite(url);
    }

    public static void invokeCallContact(DeepLinkFullDetailsActivity receiver, DialogInterface dialog, int which) {
        receiver.onCallContact(dialog, which);
    }

    /**
     * Closes the dialog and ignores the button index.
     */
    public static void invokeDismiss(DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    public static void invokeAppLinkItemClick(DeepLinkFullDetailsActivity receiver, BottomSheetDialog sheet, View view) {
        receiver.onAppLinkItemClick(sheet, view);
    }

    public static void invokeOfferSubmit(DeepLinkFullDetailsActivity receiver, EditText editText, TextView textView, View view) {
        receiver.onOfferSubmit(editText, textView, view);
    }

    public static void invokeWhatsAppChat(DeepLinkFullDetailsActivity receiver, String mobile, String message) {
        receiver.openWhatsAppChat(mobile, message);
    }

    public static void invokeContactClick(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.onContactClick(view);
    }

    public static void invokeWhatsAppItemClick(DeepLinkFullDetailsActivity receiver, BottomSheetDialog sheet, View view) {
        receiver.onWhatsAppItemClick(sheet, view);
    }

    public static void invokeWhatsAppContact(DeepLinkFullDetailsActivity receiver, DialogInterface dialog, int which) {
        receiver.onWhatsAppContact(dialog, which);
    }

    public static void invokeSafetyTips(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.openSafetyTips(view);
    }

    public static void invokeShareProduct(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.shareProduct(view);
    }

    public static void invokeCallItemClick(DeepLinkFullDetailsActivity receiver, BottomSheetDialog sheet, View view) {
        receiver.onCallItemClick(sheet, view);
    }

    public static void invokePlanScreen(DeepLinkFullDetailsActivity receiver, View view) {
        receiver.openPlanScreen(view);
    }

    public static void invokeSaveBitmap(DeepLinkFullDetailsActivity receiver, Bitmap bitmap, String caption) {
        receiver.saveBitmapAndShare(bitmap, caption);
    }

    public static void invokeYouTube(DeepLinkFullDetailsActivity receiver, String url) {
        receiver.openYouTube(url);
    }

    public static void invokeReportReasonSelected(DeepLinkFullDetailsActivity receiver, String[] reasons, DialogInterface dialog, int which) {
        receiver.onReportReasonSelected(reasons, dialog, which);
    }

    public static void invokeInstagramItemClick(DeepLinkFullDetailsActivity receiver, BottomSheetDialog sheet, View view) {
        receiver.onInstagramItemClick(sheet, view);
    }

    public static void invokeInstagram(DeepLinkFullDetailsActivity receiver, String url) {
        receiver.openInstagram(url);
    }

    /**
     * Chooses each color and drawable from one dark/light switch, applies them to the views,
     * rebuilds the Glide options and colors the system bars. It dereferences view fields, so
     * initViews must run first.
     */
    private void applyTheme(boolean isDark) {
        int backgroundColor = ContextCompat.getColor(this, isDark ? R.color.d_black       : R.color.white);
        int textColor       = ContextCompat.getColor(this, isDark ? R.color.white        : R.color.black);
        int textColor1      = ContextCompat.getColor(this, isDark ? R.color.d_text_color : R.color.black);

        int drawableRes     = isDark ? R.drawable.rounded_corner_white : R.drawable.rounded_corner_black;

        // Button text color is the opposite of the button background. In dark mode the button uses
        // the white rounded drawable with black text, and in light mode the black drawable with
        // white text.
        int black_and_white = ContextCompat.getColor(this, isDark ? R.color.black        : R.color.white);

        int backPress_icon      = isDark ? R.drawable.backbtn_icon_white               : R.drawable.backbtn_icon_black;
        int fullLogo_icon       = isDark ? R.drawable.gujju_logo_final_white           : R.drawable.gujju_logo_final;
        int gujju_LOGO          = isDark ? R.drawable.gujju_logo_without_color_dark    : R.drawable.gujju_logo_without_color_white;
        int ic_phone_icon_black = isDark ? R.drawable.ic_phone_icon_black              : R.drawable.ic_phone_icon_white;
        int ic_offer_icon_black = isDark ? R.drawable.shakehand_black                  : R.drawable.shakehand_light;
        int ic_view_icon        = isDark ? R.drawable.ic_watch_icon_full_white         : R.drawable.ic_watch_icon_full_black;
        int ic_share_icon       = isDark ? R.drawable.ic_share_icon_dark               : R.drawable.ic_share_icon_white;

        share.setImageResource(ic_share_icon);
        contact.setBackgroundResource(drawableRes);
        contact.setTextColor(black_and_white);
        fullLL.setBackgroundColor(backgroundColor);
        makeOffer.setBackgroundResource(drawableRes);
        fullLogo.setImageResource(fullLogo_icon);
        makeOffer.setTextColor(black_and_white);
        product_name.setTextColor(textColor1);
        soldTV.setTextColor(textColor1);
        description.setTextColor(textColor1);
        backPress.setImageResource(backPress_icon);
        owner_name.setTextColor(textColor1);
        date.setTextColor(textColor1);
        adID.setTextColor(textColor1);
        productViewTV.setTextColor(textColor);

        contact.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, ic_phone_icon_black), null, null, null);
        makeOffer.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, ic_offer_icon_black), null, null, null);
        productViewTV.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, ic_view_icon), null, null, null);

        // Glide options
        options = new RequestOptions()
                .placeholder(gujju_LOGO)
                .error(gujju_LOGO);

        // The status and navigation bar colors match the page background. The flags below then
        // pick icon contrast for those bars.
        Window window = this.getWindow();
        int sdkVersion = Build.VERSION.SDK_INT;
        window.setStatusBarColor(ContextCompat.getColor(this, isDark ? R.color.d_black : R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, isDark ? R.color.d_black : R.color.white));

        // The light status-bar flag needs API 23 and the light navigation-bar flag needs API 26.
        // Below 23, only the bar colors change.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int     flags     = decorView.getSystemUiVisibility();
            if (isDark) {
                // Clearing the light flags gives light icons, which stay visible on the dark bar.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                // Setting the light flags gives dark icons, which stay visible on the white bar.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Does nothing before the first successful reply. Otherwise it builds share text from the
     * product name, the details and a link containing productId. When the first thumbnail has a
     * drawable, the text and image go out through the executor. When it has none, a plain-text
     * chooser opens at once.
     */
    private void shareProduct(View view) {
        if (productDetailsResponce == null) {
            return;
        }
        shareTitle = productDetailsResponce.getData().getPName();
        shareDescription = productDetailsResponce.getData().getDetails();
        // The loading dialog is closed later by shareImageWithUri, by onShareError, or in the
        // text-only branch below, whichever path runs.
        showLoadingDialog();
        String deepLink = "https://admin.markethub.example/link.php?pid=" + productId;
        if (img1.getDrawable() != null) {
            // Only BitmapDrawable and VectorDrawable give a bitmap here. getBitmapFromDrawable
            // returns null for any other drawable type.
            Bitmap bitmap = getBitmapFromDrawable(img1.getDrawable());
            String shareText = shareTitle + "\n" + shareDescription + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n" + deepLink + "\n\nMarket Hub";
            // Writing to MediaStore touches storage, so it runs on the executor thread. The text
            // is captured now, so later changes to the fields do not affect this share.
            executorService.submit(() -> saveBitmapAndShare(bitmap, shareText));
        } else {
            String shareText = shareTitle
                    + "\n" + shareDescription
                    + "\n\nવધુ માહિતી માટે અહીંથી જાહેરાત જુઓ: \n"
                    + deepLink
                    + "\n\nMarket Hub";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // Hidden before the chooser opens, so the spinner is not left behind the chooser.
            dismissLoadingDialog();
            startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    /**
     * Despite its name, the first parameter is the chat number and the second is the name placed
     * in the greeting. One fixed number gets a generic greeting without a name. setPackage limits
     * the intent to the WhatsApp app, so when that app is missing, startActivity throws and the
     * catch shows a toast.
     */
    private void openWhatsAppChat(String phptoneNumber, String ownerName) {
        String greeting;
        if (phptoneNumber.equals("+910000000001")) {
            greeting = "નમસ્તે,\nમારે જાહેરાત કરાવી છે.\n\nવધુ માહિતી આપશો.";
        } else {
            greeting = "નમસ્તે, " + ownerName + ",\nઆપની જાહેરાત \"Market Hub\" એપ માં જોઈ. \n\nવધુ માહિતી આપશો.";
        }
        try {
            String message = greeting;
            // URLEncoder turns spaces into "+" and newlines into "%0A", so the multi-line greeting
            // fits in the query string. UTF-8 is always supported, so the encoding exception
            // cannot occur here.
            Uri uri = Uri.parse("https://wa.me/" + phptoneNumber + "?text=" + URLEncoder.encode(message, "UTF-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(DeepLinkFullDetailsActivity.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the reply's title as the greeting name. The sheet is dismissed right away, so the
     * confirmation dialog is left on screen by itself.
     */
    private void onWhatsAppItemClick(BottomSheetDialog sheet, View v) {
        String title = productDetailsResponce.getTitle();
        String phone = productDetailsResponce.getWhatsApp();
        showRedirectionDialog("Open WhatsApp", " WhatsApp Number: " + phone, () -> openWhatsAppChat(phone, title));
        sheet.dismiss();
    }

    /**
     * Each bottom-sheet handler below follows the same pattern: read one field of the reply, show
     * a confirmation whose Open action is a DeepLinkRunnable carrying that value and an integer
     * code, then dismiss the sheet.
     */
    private void onWebsiteItemClick(BottomSheetDialog sheet, View v) {
        String url = productDetailsResponce.getWeb_link();
        showRedirectionDialog("Open Web Browser", "Website Link: " + url, new DeepLinkRunnable(this, url, 2));
        sheet.dismiss();
    }

    private void onCallItemClick(BottomSheetDialog sheet, View v) {
        String phone = productDetailsResponce.getCall();
        showRedirectionDialog("Make a Call", "Call Number: " + phone, new DeepLinkRunnable(this, phone, 0));
        sheet.dismiss();
    }

    private void onYouTubeItemClick(BottomSheetDialog sheet, View v) {
        String url = productDetailsResponce.getYoutube();
        showRedirectionDialog("Open YouTube", " YouTube Video: " + url, new DeepLinkRunnable(this, url, 4));
        sheet.dismiss();
    }

    private void onInstagramItemClick(BottomSheetDialog sheet, View v) {
        String url = productDetailsResponce.getInstagram();
        showRedirectionDialog("Open Instagram", "Instagram Reel: " + url, new DeepLinkRunnable(this, url, 3));
        sheet.dismiss();
    }

    private void onAppLinkItemClick(BottomSheetDialog sheet, View v) {
        String url = productDetailsResponce.getApp_link();
        showRedirectionDialog("Open Play Store", "App Link: " + url, new DeepLinkRunnable(this, url, 1));
        sheet.dismiss();
    }

    /**
     * The reason list was built with a null item listener, so the choice lives only in the
     * ListView's checked position. That position is -1 when nothing is ticked. For example,
     * ticking the third entry gives position 2, which maps to "Fake information" in the same
     * array.
     */
    private void onReportReasonSelected(String[] reasons, DialogInterface dialog, int which) {
        AlertDialog storageDialog = (AlertDialog) dialog;
        ListView listView = storageDialog.getListView();
        int selectedPosition = listView.getCheckedItemPosition();
        if (selectedPosition != -1) {
            sendReportOnWhatsApp(reasons[selectedPosition]);
        } else {
            Toast.makeText(getApplicationContext(), "Please select a reason", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a report about this ad to a fixed chat number. No package is set, so any app that
     * handles the https link, including a browser, may open it. Uri.encode percent-encodes the
     * text, for example a space becomes "%20" and a newline "%0A".
     */
    private void sendReportOnWhatsApp(String reason) {
        String targetWa = "910000000002";
        String fullMessage = "*Ad Report*\n\n"
                + "Ad ID: " + productId + "\n"
                + "Reported mobile number: " + mobile + "\n"
                + "Reason: " + reason;

        try {
            String encodedText = Uri.encode(fullMessage);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://wa.me/" + targetWa + "?text=" + encodedText));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The message text follows lang. The Call and WhatsApp buttons get listeners built with codes
     * 0 and 1.
     */
    private void showContactDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setMessage(lang.equals("en") ? R.string.contact : R.string.contact_guj);
        builder.setPositiveButton("Call", new DeepLinkDialogListener(this, 0));
        builder.setNegativeButton("WhatsApp", new DeepLinkDialogListener(this, 1));
        builder.show();
    }

    /**
     * Not cancelable, so back or an outside touch cannot hide it. Only dismissLoadingDialog closes
     * it. The transparent background shows just the inflated layout, centred.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);

            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            // Inflating against the content view with attachToRoot false gives the layout root its
            // parameters without adding it to the activity.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, root, false);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }

        }

        loadingDialog.show();
    }

    /**
     * The Open button gets a listener that holds the action. The Cancel button gets its own
     * listener built with code 3.
     */
    private void showRedirectionDialog(String title, String message, Runnable action) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Open", new DialogConfirmListener(action, 1));
        builder.setNegativeButton("Cancel", new DialogClickListener(3));
        builder.show();
    }

    /**
     * The same five-entry array is passed to the Report listener, so the checked index read in
     * onReportReasonSelected maps back to the same text.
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
        // The checked index -1 starts with no reason preselected. A null listener means ticking an
        // item only marks it and does not close the dialog.
        builder.setSingleChoiceItems(reasons, -1, null);
        builder.setPositiveButton("Report", new MultiActivityDialogListener(this, reasons, 0));
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Returns when no reply has arrived. ACTION_DIAL only opens the dialer with the number filled
     * in, so no call permission is needed. A "+" is put before the stored number, so the number is
     * expected to hold digits without a plus.
     */
    private void onCallContact(DialogInterface dialog, int which) {
        if (productDetailsResponce == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+" + productDetailsResponce.getData().getUserMobile()));
        startActivity(intent);
    }

    /**
     * Returns when no reply has arrived. It also overwrites the shareTitle field with the
     * greeting. A later shareProduct resets the field before using it.
     */
    private void onWhatsAppContact(DialogInterface dialog, int which) {
        if (productDetailsResponce == null) {
            return;
        }
        shareTitle = "નમસ્તે,\nઆપની જાહેરાત \"Market Hub\" એપ માં જોઈ. \n\nવધુ માહિતી આપશો.";
        // The chat link expects digits only, so the "+" and all whitespace are removed. For
        // example, "+91 98 76" becomes "919876".
        String senderNumber = productDetailsResponce.getData().getUserMobile().replace("+", "").replaceAll("\\s+", "");
        try {
            String message = shareTitle;
            Uri uri = Uri.parse("https://wa.me/" + senderNumber + "?text=" + URLEncoder.encode(message, "UTF-8"));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Toast.makeText(DeepLinkFullDetailsActivity.this, "WhatsApp not installed", Toast.LENGTH_LONG).show();
        }
    }

    private static void runRedirect(Runnable action, DialogInterface dialog, int which) {
        action.run();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Checks run in this order: seller price present, offer entered, both parse as numbers, and
     * offer at least 70 percent of the price. Each failure writes to priceAlert and keeps the
     * dialog open. On success it closes the dialog and opens a chat link to the seller.
     */
    private void onOfferSubmit(@NonNull EditText offerPriceEdt, TextView priceAlert, View v) {
        String offerPriceStr = offerPriceEdt.getText().toString().trim();
        String originalPriceStr = productDetailsResponce != null ? productDetailsResponce.getData().getPrice() : null;
        // Also covers the case where no reply has arrived, because originalPriceStr is then null.
        if (originalPriceStr == null || originalPriceStr.trim().isEmpty()) {
            priceAlert.setText("Seller price not available.");
            priceAlert.setVisibility(View.VISIBLE);
            return;
        }
        if (!offerPriceStr.isEmpty()) {
            try {
                double originalPrice = Double.parseDouble(originalPriceStr);

                // Sets the floor. For example, a price of 10000 gives a minimum of 7000, so an
                // offer of 6500 is rejected and 8000 is accepted.
                double minOfferPrice = originalPrice * 0.70;

                double offerPrice = Double.parseDouble(offerPriceStr);

                if (offerPrice < minOfferPrice) {
                    // en-IN currency format with no decimals, so the 7000 floor shows with the
                    // rupee sign and Indian grouping, and fractions are rounded away.
                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    format.setMaximumFractionDigits(0);
                    String minFormatted = format.format(minOfferPrice);
                    String errorMessage;
                    if (lang.equals("en")) {
                        errorMessage = "You cannot offer a price lower than " + minFormatted;
                    } else {
                        errorMessage = minFormatted + " થી ઓછી કિંમત ની ઓફર કરી શકશો નહિ";
                    }
                    priceAlert.setText(errorMessage);
                    priceAlert.setVisibility(View.VISIBLE);
                    return;
                } else {
                    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    format.setMaximumFractionDigits(0);
                    String offerFormatted = format.format(offerPrice);
                    String message;
                    if (lang.equals("en")) {
                        message = "Hello,\n" +
                                "I saw your ad on Market Hub App.\n" +
                                "My offer is " + offerFormatted + "/-\n" +
                                "For " + productDetailsResponce.getData().getPName();
                    } else {
                        message = "નમસ્તે,\n" +
                                "મેં તમારી જાહેરાત Market Hub એપમાં જોઈ છે.\n" +
                                "મારી ઓફર છે " + offerFormatted + "/-\n" +
                                productDetailsResponce.getData().getPName();
                    }


                    // Stripped the same way as in onWhatsAppContact, since the chat link takes
                    // digits only.
                    String phone = productDetailsResponce.getData().getUserMobile();
                    phone = phone.replace("+", "").replaceAll("\\s+", "");
                    Uri uri = Uri.parse("https://wa.me/" + phone + "?text=" + URLEncoder.encode(message, "UTF-8"));

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Closed before the resolve check, so the dialog is already gone when the "not
                    // installed" toast appears.
                    dialogAddOffer.dismiss();
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (NumberFormatException | UnsupportedEncodingException e) {
                String invalidMessage;
                if (lang.equals("en")) {
                    invalidMessage = "Invalid offer price.";
                } else {
                    invalidMessage = "ખોટી કિંમત દાખલ કરી છે.";
                }
                priceAlert.setText(invalidMessage);
                priceAlert.setVisibility(View.VISIBLE);
            }
        } else {
            String enterPrice;
            if (lang.equals("en")) {
                enterPrice = "Please enter your offer price.";
            } else {
                enterPrice = "કૃપા કરીને તમારી ઓફર કિંમત દાખલ કરો.";
            }
            priceAlert.setText(enterPrice);
            priceAlert.setVisibility(View.VISIBLE);
        }
    }

    private void onOfferCancel(View view) {
        dialogAddOffer.dismiss();
        dialogAddOffer.cancel();
    }

    private void openWebsite(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(fallbackIntent);
            }
        } else {
            Toast.makeText(DeepLinkFullDetailsActivity.this, "Invalid Website URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like onCallContact, it puts "+" before the given number and only opens the dialer.
     */
    private void dialCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+" + phoneNumber));
        startActivity(intent);
    }

    /**
     * First targets the YouTube app by package. If that app cannot handle the intent, it sends the
     * same URL to an unrestricted VIEW intent, which a browser can open.
     */
    private void openYouTube(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.google.android.youtube");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        } else {
            Toast.makeText(DeepLinkFullDetailsActivity.this, "Invalid YouTube URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as openYouTube, but the first attempt targets the Instagram app package and the
     * browser fallback handles the rest.
     */
    private void openInstagram(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.instagram.android");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        } else {
            Toast.makeText(DeepLinkFullDetailsActivity.this, "Invalid Instagram URL", Toast.LENGTH_SHORT).show();
        }
    }

    private void openAppLink(String url) {
        if (url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Uri appLink = Uri.parse(url);
            Intent appIntent = new Intent(Intent.ACTION_VIEW, appLink);
            if (appIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(appIntent);
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        } else {
            Toast.makeText(DeepLinkFullDetailsActivity.this, "Invalid App URL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the static labels from lang. Any value other than "en" uses the alternate string
     * resources. It runs at the end of onCreate, after the views are bound.
     */
    private void changeLang() {
        if (lang.equals("en")) {
            note.setText(R.string.not_our_responsibility);
            safetyTips.setText(R.string.safety_tips_title);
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
     * Each listener gets this activity and an integer code. The four thumbnails share one listener
     * instance, and openPhotoGallery tells them apart by view id.
     */
    private void clickListener() {
        safetyTips.setOnClickListener(new ActivityClickListener(this, 0));
        ActivityClickListener photoGal = new ActivityClickListener(this, 1);
        img1.setOnClickListener(photoGal);
        img2.setOnClickListener(photoGal);
        img3.setOnClickListener(photoGal);
        img4.setOnClickListener(photoGal);

        backPressLL.setOnClickListener(new ActivityClickListener(this, 2));
        makeOffer.setOnClickListener(new ActivityClickListener(this, 3));
        share.setOnClickListener(new ActivityClickListener(this, 4));
        businessCardIMG.setOnClickListener(new ActivityClickListener(this, 5));
        premiumView.setOnClickListener(new ActivityClickListener(this, 6));
        contact.setOnClickListener(new ActivityClickListener(this, 7));
        reportAD.setOnClickListener(new ActivityClickListener(this, 8));
    }

    /**
     * Does nothing when the dialog was never created or is already hidden. So onDestroy and every
     * callback path can call it without checks.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A link with the app's scheme and host "product" gives its path without the leading slash.
     * For example, path "/125" yields "125", and "/125/x" yields "125/x". Otherwise it falls back
     * to the "id" extra, which may be null if that extra is not a string. With neither, it returns
     * "".
     */
    private String getProductIdFromIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            if (data.getScheme() != null && data.getScheme().equals("gujjubuysellapp")) {
                if (data.getHost() != null && data.getHost().equals("product")) {
                    String path = data.getPath();
                    if (path != null && path.startsWith("/")) {
                        return path.substring(1);
                    }
                }
            }
        }
        if (intent != null && intent.hasExtra("id")) {
            return intent.getStringExtra("id");
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. initViews binds views before applyTheme styles them. applyTheme
        // builds the Glide options before getData's reply uses them. clickListener and changeLang
        // need the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link_full_details);
        initViews();
        productId = getProductIdFromIntent(getIntent());
        SharedPreferences sharedPreferences = getSharedPreferences("optPreference", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        guest_user_id = sharedPreferences.getString("guest_user_id", "");
        mobile = sharedPreferences.getString("mobile", "");
        // Read as a string and compared with "1" in getData. A missing key keeps the count hidden.
        viewCountShow = sharedPreferences.getString("viewCountShow", "0");
        lang = sharedPreferences.getString("locale", "en");
        boolean darkMode = sharedPreferences.getBoolean("dark_mode", false);
        applyTheme(darkMode);
        // getData hides the content again at once, until its reply arrives.
        scrollProfile.setVisibility(View.VISIBLE);
        Data = new ArrayList<>();
        getData(productId);
        // The text is shown even when productId is empty.
        adID.setText("AD ID: " + productId);
        // Back goes to the dashboard, not to the previous screen, so it lands there even when this
        // screen was opened from a link with nothing beneath it. CLEAR_TOP with SINGLE_TOP reuses
        // an existing dashboard and removes the activities above it.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent5 = new Intent(DeepLinkFullDetailsActivity.this, DashboardActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent5);
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Calling ViewCount API
        if (user_id != null && !user_id.isEmpty()) {
            sendViewCount(user_id, productId);
        } else if (guest_user_id != null && !guest_user_id.isEmpty()) {
            sendViewCount(guest_user_id, productId);
        }
        clickListener();
        changeLang();
    }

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
        businessCardIMG = findViewById(R.id.businessCardIMG);
        productViewTV = findViewById(R.id.productViewTV);
        premiumView = findViewById(R.id.premiumView);
        soldRL = findViewById(R.id.soldRL);
        soldTV = findViewById(R.id.soldTV);
        adID = findViewById(R.id.adID);
        reportAD = findViewById(R.id.reportAD);
        note = findViewById(R.id.note);
        makeOffer = findViewById(R.id.makeOffer);
        contact = findViewById(R.id.contact);
        mobileVerified = findViewById(R.id.mobileVerified);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance only reloads when the new intent carries an id. An empty id leaves the
        // current product on screen. The new id replaces productId, so share, report and the
        // ad-id line follow the ad now shown.
        String newProductId = getProductIdFromIntent(intent);
        if (newProductId == null || newProductId.isEmpty()) {
            return;
        }
        productId = newProductId;
        getData(productId);
        adID.setText("AD ID: " + productId);
    }

    @Override
    protected void onDestroy() {
        // shutdown accepts no new tasks but lets a queued save finish. Hiding the loading dialog
        // keeps its window from outliving the activity.
        executorService.shutdown();
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void openSafetyTips(View view) {
        Intent intent = new Intent(this, ActivitySafetyTips.class);
        startActivity(intent);
    }

    /**
     * Always passes a four-slot array in thumbnail order, and slots may be null. The start index
     * comes from the tapped view, so tapping img3 opens at index 2. The gallery opens only if at
     * least one slot holds a non-empty URL.
     */
    private void openPhotoGallery(View view) {
        String[] imageUrls = new String[]{imageUrl1, imageUrl2, imageUrl3, imageUrl4};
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
        boolean hasAtLeastOneImage = false;
        for (String url : imageUrls) {
            if (url != null && !url.isEmpty()) {
                hasAtLeastOneImage = true;
                break;
            }
        }
        if (hasAtLeastOneImage) {
            Intent intent = new Intent(DeepLinkFullDetailsActivity.this, ActivityPhotoDownload.class);
            intent.putExtra("images", imageUrls);
            intent.putExtra("startIndex", startIndex);
            startActivity(intent);
        } else {
            Toast.makeText(this, "No images available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same navigation as the back callback in onCreate, and this activity finishes afterwards.
     */
    private void openDashboard(View view) {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void onMakeOfferClick(View view) {
        showAddOfferDialog();
    }

    /**
     * Builds a new dialog on each call and stores it in dialogAddOffer. The views are looked up
     * after show, and labels and hint follow lang. The submit listener receives the input field
     * and the alert view, which are passed on to onOfferSubmit.
     */
    public void showAddOfferDialog() {
        dialogAddOffer = new Dialog(this);
        dialogAddOffer.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddOffer.setContentView(R.layout.add_offer_dialog);
        dialogAddOffer.setCancelable(true);
        Window window = dialogAddOffer.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        dialogAddOffer.show();
        EditText makerOffer = dialogAddOffer.findViewById(R.id.makerOffer);
        TextView priceAlert = dialogAddOffer.findViewById(R.id.priceAlert);
        TextView okBtn = dialogAddOffer.findViewById(R.id.okBtn);
        TextView notNowBtn = dialogAddOffer.findViewById(R.id.notNowBtn);
        if (lang.equals("en")) {
            okBtn.setText(R.string.submit);
            notNowBtn.setText(R.string.cancel);
            makerOffer.setHint(R.string.enter_your_offer);
        } else {
            okBtn.setText(R.string.submit_guj);
            notNowBtn.setText(R.string.cancel_guj);
            makerOffer.setHint(R.string.enter_your_offer_guj);
        }
        okBtn.setOnClickListener(new MultiTargetClickListener(this, makerOffer, priceAlert, 0));
        notNowBtn.setOnClickListener(new ActivityClickListener(this, 9));
    }

    /**
     * Sends the saved image's content URI as the stream with an image type. The loading dialog is
     * closed before the chooser appears.
     */
    private void shareImageWithUri(Uri savedImagePath, String textMessage) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, savedImagePath);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareDescription);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
        dismissLoadingDialog();
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    private void onShareError() {
        dismissLoadingDialog();
        Toast.makeText(this, "Error while sharing", Toast.LENGTH_LONG).show();
    }

    /**
     * A BitmapDrawable gives back its own bitmap. A VectorDrawable is drawn onto a new ARGB_8888
     * bitmap at its intrinsic size, so a 24 by 24 vector gives a 24 by 24 bitmap. Any other
     * drawable type gives null.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof VectorDrawable) {
            VectorDrawable vd = (VectorDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(vd.getIntrinsicWidth(), vd.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vd.draw(canvas);
            return bitmap;
        }
        return null;
    }

    /**
     * Runs on the executor thread. insertImage writes the bitmap to the shared image collection
     * and returns the new item's URI as a string. The local variable shadows the field, which is
     * why the field is read through this.
     */
    private void saveBitmapAndShare(Bitmap bitmap, String textMessage) {
        try {
            Uri shareTitle = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, this.shareTitle, this.shareDescription));
            // Views and startActivity must be used on the main thread, so both outcomes are posted
            // back with runOnUiThread.
            runOnUiThread(() -> shareImageWithUri(shareTitle, textMessage));
        } catch (Exception e) {
            runOnUiThread(() -> onShareError());
        }
    }

    private void openBusinessCard(View view) {
        showBusinessCardBottomSheet();
    }

    private void openPlanScreen(View view) {
        Intent intent = new Intent(this, PlanActivity.class);
        startActivity(intent);
    }

    private void onContactClick(View v) {
        showContactDialog();
    }

    private void onReportClick(View v) {
        showReportReasonDialog();
    }

    /**
     * Each contact row is shown only when its field in the reply is non-empty, and the title is
     * hidden when empty. Each row gets a listener with the sheet and a code from 0 to 5, so the
     * chosen handler can dismiss the sheet. It reads productDetailsResponce directly.
     */
    private void showBusinessCardBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.business_card_bottom_sheet_layout, findViewById(R.id.bottomSheetContainer));

        TextView titleDialog = bottomSheetView.findViewById(R.id.bottomSheetTitle);
        LinearLayout whatsappDialogLL = bottomSheetView.findViewById(R.id.whatsappDialogLL);
        LinearLayout callDialogLL = bottomSheetView.findViewById(R.id.callDialogLL);
        LinearLayout youtubeDialogLL = bottomSheetView.findViewById(R.id.youtubeDialogLL);
        LinearLayout instaDialogLL = bottomSheetView.findViewById(R.id.instaDialogLL);
        LinearLayout installDialogLL = bottomSheetView.findViewById(R.id.installDialogLL);
        LinearLayout webSiteDialogLL = bottomSheetView.findViewById(R.id.webSiteDialogLL);

        titleDialog.setText(productDetailsResponce.getTitle());
        if (productDetailsResponce.getTitle().isEmpty()) {
            titleDialog.setVisibility(View.GONE);
        } else {
            titleDialog.setVisibility(View.VISIBLE);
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

        whatsappDialogLL.setOnClickListener(new DeepLinkClickListener(this, bottomSheetDialog, 0));
        callDialogLL.setOnClickListener(new DeepLinkClickListener(this, bottomSheetDialog, 1));
        youtubeDialogLL.setOnClickListener(new DeepLinkClickListener(this, bottomSheetDialog, 2));
        instaDialogLL.setOnClickListener(new DeepLinkClickListener(this, bottomSheetDialog, 3));
        installDialogLL.setOnClickListener(new DeepLinkClickListener(this, bottomSheetDialog, 4));
        webSiteDialogLL.setOnClickListener(new DeepLinkClickListener(this, bottomSheetDialog, 5));
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Sends the user id and product id as text/plain parts through the add_to_cart call. Both
     * callbacks are empty, so the result and any failure are ignored.
     */
    private void sendViewCount(String userId, String productId) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        MediaType textPlain = MediaType.parse("text/plain");
        RequestBody reqUserId = RequestBody.create(userId, textPlain);
        RequestBody reqProductId = RequestBody.create(productId, textPlain);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<AddToCart> call = apiInterface.add_to_cart(reqProductId, reqUserId);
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
     * This activity is not finished, so back from the server-down screen returns here.
     */
    private void navigateToServerDown() {
        Intent intent = new Intent(this, ActivityServerDown.class);
        startActivity(intent);
    }

    /**
     * Shows the loader and hides the content until the reply arrives. Retrofit on Android delivers
     * callbacks on the main thread, so the views are updated directly inside them.
     */
    public void getData(String id) {
        showLoadingDialog();
        scrollProfile.setVisibility(View.INVISIBLE);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        RequestBody reqId = RequestBody.create(id, MediaType.parse("text/plain"));
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ProductDetailsResponce> call = apiInterface.product_details(reqId);
        call.enqueue(new Callback<ProductDetailsResponce>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(Call<ProductDetailsResponce> call, Response<ProductDetailsResponce> response) {
                dismissLoadingDialog();
                // A null body, for example from a non-2xx response, only shows a generic toast,
                // and the content stays hidden.
                if (response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        scrollProfile.setVisibility(View.VISIBLE);
                        productDetailsResponce = response.body();
                        description.setText(productDetailsResponce.getData().getDetails());
                        product_name.setText(productDetailsResponce.getData().getPName());
                        sellOrBuy.setText(productDetailsResponce.getData().getBuyerSeller());
                        // Calling equals on the literal also handles a null premium flag.
                        if ("1".equals(productDetailsResponce.getData().getPremium())) {
                            premiumView.setVisibility(View.VISIBLE);
                        } else {
                            premiumView.setVisibility(View.GONE);
                        }
                        if (productDetailsResponce.getData().getPrice() != null && !productDetailsResponce.getData().getPrice().trim().isEmpty()) {
                            // Formatted with Indian digit grouping, so a price of 1500000 shows as
                            // "15,00,000".
                            double priceValue = Double.parseDouble(productDetailsResponce.getData().getPrice());
                            NumberFormat indianFormat = NumberFormat.getInstance(new Locale("en", "IN"));
                            String formattedValue = indianFormat.format(priceValue);
                            price.setText(formattedValue);
                        } else {
                            price.setText("N/A");
                        }
                        owner_name.setText(productDetailsResponce.getData().getUserName());
                        if (productDetailsResponce != null && productDetailsResponce.getData().getView() != null) {
                            String viewCount = productDetailsResponce.getData().getView();
                            if (!viewCount.isEmpty()) {
                                try {
                                    int count = Integer.parseInt(viewCount);
                                    String formattedCount;
                                    // The M cut-off is 999,950 rather than one million. Between
                                    // those values, "%.1fK" would round up to "1000.0K". For
                                    // example, 999,949 shows "999.9K", 12,345 shows "12.3K",
                                    // 2,400,000 shows "2.4M" and 9,999 shows "9,999".
                                    if (count >= 999_950) {
                                        formattedCount = String.format(Locale.US, "%.1fM", count / 1_000_000f);
                                    } else if (count >= 10_000) {
                                        formattedCount = String.format(Locale.US, "%.1fK", count / 1_000f);
                                    } else {
                                        formattedCount = NumberFormat.getNumberInstance(Locale.US).format(count);
                                    }
                                    if (viewCountShow.equals("1")) {
                                        productViewTV.setText(formattedCount);
                                        productViewTV.setVisibility(View.VISIBLE);
                                    } else {
                                        productViewTV.setVisibility(View.INVISIBLE);
                                    }
                                } catch (NumberFormatException e) {
                                    if (viewCountShow.equals("1")) {
                                        productViewTV.setText(viewCount);
                                        productViewTV.setVisibility(View.VISIBLE);
                                    } else {
                                        productViewTV.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                        String taluka = null;
                        String district = null;
                        if (productDetailsResponce != null && productDetailsResponce.getData() != null) {
                            taluka = productDetailsResponce.getData().getTaluka();
                            district = productDetailsResponce.getData().getDistrict();
                        }
                        String jilloTalukoStr;
                        // Hidden first so that reloading a different ad clears a previous sold
                        // banner. It is shown again only when both location fields are null.
                        soldRL.setVisibility(View.GONE);
                        // Both null gives "Sold Out" and the banner. Equal names show once. One
                        // null shows the other. Otherwise the result is "taluka, district", for
                        // example "A, B".
                        if (taluka == null && district == null) {
                            jilloTalukoStr = "Sold Out";
                            soldRL.setVisibility(View.VISIBLE);
                        } else if (district != null && district.equals(taluka)) {
                            jilloTalukoStr = taluka;
                        } else if (taluka == null || district == null) {
                            jilloTalukoStr = (taluka != null) ? taluka : district;
                        } else {
                            jilloTalukoStr = taluka + ", " + district;
                        }

                        jilloTaluko.setText(jilloTalukoStr);
                        // Each image card is shown only when its URL is non-empty and is hidden
                        // otherwise. Glide applies the theme placeholder and error image from
                        // options.
                        String img1Url = productDetailsResponce.getData().getImg1();
                        if (img1Url != null && !img1Url.isEmpty()) {
                            card1.setVisibility(View.VISIBLE);
                            Glide.with(DeepLinkFullDetailsActivity.this)
                                    .load(img1Url)
                                    .apply(options)
                                    .into(img1);
                        } else {
                            card1.setVisibility(View.GONE);
                        }
                        String img2Url = productDetailsResponce.getData().getImg2();
                        if (img2Url != null && !img2Url.isEmpty()) {
                            card2.setVisibility(View.VISIBLE);
                            Glide.with(DeepLinkFullDetailsActivity.this)
                                    .load(img2Url)
                                    .apply(options)
                                    .into(img2);
                        } else {
                            card2.setVisibility(View.GONE);
                        }
                        String img3Url = productDetailsResponce.getData().getImg3();
                        if (img3Url != null && !img3Url.isEmpty()) {
                            card3.setVisibility(View.VISIBLE);
                            Glide.with(DeepLinkFullDetailsActivity.this)
                                    .load(img3Url)
                                    .apply(options)
                                    .into(img3);
                        } else {
                            card3.setVisibility(View.GONE);
                        }
                        String img4Url = productDetailsResponce.getData().getImg4();
                        if (img4Url != null && !img4Url.isEmpty()) {
                            card4.setVisibility(View.VISIBLE);
                            Glide.with(DeepLinkFullDetailsActivity.this)
                                    .load(img4Url)
                                    .apply(options)
                                    .into(img4);
                        } else {
                            card4.setVisibility(View.GONE);
                        }
                        // Without a user image URL, the bundled placeholder is loaded directly
                        // into the avatar.
                        RequestBuilder<Drawable> userImageRequest;
                        if (productDetailsResponce != null && productDetailsResponce.getData().getUserImg() != null) {
                            userImageRequest = Glide.with(DeepLinkFullDetailsActivity.this)
                                    .load(productDetailsResponce.getData().getUserImg())
                                    .placeholder(R.drawable.user_photo_light);
                        } else {
                            userImageRequest = Glide.with(DeepLinkFullDetailsActivity.this)
                                    .load(R.drawable.user_photo_light);
                        }
                        userImageRequest.into(user_image);

                        if (productDetailsResponce != null && productDetailsResponce.getImg() != null) {
                            Glide.with(DeepLinkFullDetailsActivity.this)
                                    .load(productDetailsResponce.getImg())
                                    .listener(new RequestListener<Drawable>() {
                                        // Both callbacks return false, so Glide goes on with its
                                        // normal handling: it sets the image on success and
                                        // applies any error drawable on failure.
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                                       DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .into(businessCardIMG);
                        }
                        // These URLs feed openPhotoGallery. The previous product's are cleared,
                        // and each new one is kept only when non-null.
                        imageUrl1 = imageUrl2 = imageUrl3 = imageUrl4 = null;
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
                        // Kept only when the reply has a business-card image, so an older value
                        // can remain.
                        if (productDetailsResponce != null && productDetailsResponce.getImg() != null) {
                            businessCardString = productDetailsResponce.getImg();
                        }
                        if (productDetailsResponce != null && productDetailsResponce.getData() != null) {
                            date.setText(productDetailsResponce.getData().getDate());
                        } else {
                            date.setText("N/A");
                        }
                    } else {
                        // A status other than 1 shows the server's message. productDetailsResponce
                        // and the hidden content stay as they were.
                        String errorMessage = response.body().getMessage();
                        Toast.makeText(DeepLinkFullDetailsActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(DeepLinkFullDetailsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            // Called on network or parsing failure. The content is made visible again with
            // whatever it held before, and the server-down screen opens on top.
            @Override
            public void onFailure(Call<ProductDetailsResponce> call, Throwable t) {
                dismissLoadingDialog();
                scrollProfile.setVisibility(View.VISIBLE);
                navigateToServerDown();
            }
        });
    }
}
