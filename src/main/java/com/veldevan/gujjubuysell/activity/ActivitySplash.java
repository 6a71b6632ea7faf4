/*
 * Shows a themed splash screen, checks for a network connection, and two seconds later fetches a
 * promotional banner from the server. A usable banner opens in a full-screen dialog; otherwise the
 * user goes straight to the dashboard. The dark-mode flag is read once in onCreate and drives
 * every color set in applyTheme. The fetched response is kept in a field that the banner dialog,
 * the contact bottom sheet and the per-contact actions all read later, and each action asks for
 * confirmation before handing off to another app. Dismissing the banner dialog in any way leads to
 * goToDashboard; with no connection, the only way forward is Retry, which restarts the activity.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.model.BannerResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.net.URLEncoder;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySplash extends AppCompatActivity {

    /**
     * Created in showBannerDialog. Dismissing it, from code or by the user, fires the listener
     * that opens the dashboard.
     */
    Dialog bannerDialog;
    RelativeLayout bannerBG;
    ImageView bannerImage,bannerCloseButton;
    ProgressBar bannerProgressBar;
    /**
     * Assigned only in getBanner, and only when the status is 1 and the image URL is non-empty. So
     * it is non-null whenever the banner dialog or its bottom sheet exists.
     */
    BannerResponse bannerResponse;

    LinearLayout splashLL;
    ImageView logoIV;
    TextView loadingTV,madeTV,withTV,companyTV;

    boolean isDarkMode;

    /**
     * Bound to the main looper so the delayed getBanner runs on the UI thread; onDestroy clears
     * anything still pending.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashLL = findViewById(R.id.splashLL);
        logoIV = findViewById(R.id.logoIV);
        loadingTV = findViewById(R.id.loadingTV);
        madeTV = findViewById(R.id.madeTV);
        withTV = findViewById(R.id.withTV);
        companyTV = findViewById(R.id.companyTV);
        SharedPreferences sharedPreferences = getSharedPreferences(
                "optPreference", Context.MODE_PRIVATE);
        // A missing key defaults to false, so a first launch uses the light theme.
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false);
        applyTheme(isDarkMode);

        // With no connection only the retry dialog appears and no banner request is scheduled.
        if (!isInternetAvailable()) {
            showNoInternetDialog();
        } else
            proceedToGetBanner();
    }

    private void proceedToGetBanner(){
        // Keeps the splash visible for 2000 ms before the request starts; the request time then
        // adds to that wait.
        splashHandler.postDelayed(this::getBanner, 2000);
    }

    @Override
    protected void onDestroy() {
        // Drops a getBanner post that has not run yet, for example when the user leaves within the
        // first two seconds, so no request or dialog starts after the activity is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void showNoInternetDialog() {
        // Not cancelable, so back and outside taps do nothing; Retry is the only exit.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("No Internet")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("Retry", this::retryAfterNoInternet)
                .setCancelable(false)
                .show();
    }

    /**
     * Both system bars get the same color as the layout background, so the splash reads as one
     * continuous surface.
     */
    private void applyTheme(boolean isDarkMode) {
        int backgroundColor, textColor, logoImage;

        if (isDarkMode) {
            backgroundColor = ContextCompat.getColor(this, R.color.d_black);
            textColor = ContextCompat.getColor(this, R.color.d_text_color);
            logoImage = R.drawable.gujju_logo_final_white;
        } else {
            backgroundColor = ContextCompat.getColor(this, R.color.white);
            textColor = ContextCompat.getColor(this, R.color.black);
            logoImage = R.drawable.gujju_logo_final;
        }

        splashLL.setBackgroundColor(backgroundColor);
        logoIV.setImageResource(logoImage);
        loadingTV.setTextColor(textColor);
        madeTV.setTextColor(textColor);
        withTV.setTextColor(textColor);
        companyTV.setTextColor(textColor);

        Window window = getWindow();
        int sdkVersion = Build.VERSION.SDK_INT;

        int statusBarColor, navBarColor;
        if (isDarkMode) {
            statusBarColor = ContextCompat.getColor(this, R.color.d_black);
            navBarColor = ContextCompat.getColor(this, R.color.d_black);
        } else {
            statusBarColor = ContextCompat.getColor(this, R.color.white);
            navBarColor = ContextCompat.getColor(this, R.color.white);
        }
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navBarColor);

        // Light-bar flags switch the system icons to dark for a light background. The status-bar
        // flag exists from API 23 and the navigation-bar flag from API 26, which is why the checks
        // are nested.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Starts from the current flags and toggles only the two light bits, so any other
            // visibility flags already set are kept.
            int systemUiVisibility = decorView.getSystemUiVisibility();

            if (isDarkMode) {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }

            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Fills a small 100x100 bitmap with one color; the view it becomes the background of stretches
     * it to its own size.
     */
    private BitmapDrawable createBlurredDrawable(int colorInt){
        Bitmap blurredBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blurredBitmap);
        Paint paint = new Paint();
        paint.setColor(colorInt);

        // A SOLID blur keeps the inside of the shape opaque and blurs only outward. The rectangle
        // covers the whole bitmap, so the pixels that remain are the plain color.
        BlurMaskFilter blurFilter = new BlurMaskFilter(50, BlurMaskFilter.Blur.SOLID);
        paint.setMaskFilter(blurFilter);
        canvas.drawRect(0, 0, 100, 100, paint);
        return new BitmapDrawable(getResources(), blurredBitmap);
    }

    private void showBannerDialog(){
        bannerDialog = new Dialog(this);
        bannerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bannerDialog.setContentView(R.layout.banner_dialog);
        // Cancelable, so back or an outside tap also dismisses it, and the dismiss listener below
        // still goes to the dashboard.
        bannerDialog.setCancelable(true);
        Window window = bannerDialog.getWindow();
        if (window != null) {
            // Full-screen with a transparent window background, so only the dialog layout's own
            // views are drawn.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bannerDialog.show();

        // These views come from the dialog's inflated layout, not the activity's.
        bannerImage = bannerDialog.findViewById(R.id.postImage);
        bannerCloseButton = bannerDialog.findViewById(R.id.closeButton);
        bannerBG = bannerDialog.findViewById(R.id.postBG);
        bannerProgressBar = bannerDialog.findViewById(R.id.bannerProgressBar);
        // Loads the image as a Bitmap rather than a Drawable because the same bitmap also feeds
        // Palette to color the background.
        if(bannerResponse!=null && bannerResponse.getData().getImg()!=null){
            bannerProgressBar.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap()
                    .load(bannerResponse.getData().getImg())
                    .placeholder(R.drawable.user_photo_light)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Order on success: hide the spinner, show the image, then start the
                            // background tinting.
                            bannerProgressBar.setVisibility(View.GONE);
                            bannerImage.setImageBitmap(resource);
                            applyBlurEffect(resource,bannerBG);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On failure only the spinner is hidden; this target sets no image and
                            // the background keeps its layout default.
                            bannerProgressBar.setVisibility(View.GONE);
                        }
                    });
        }else {
            // Without an image URL, the bundled drawable goes through the same bitmap path, so the
            // background still gets a palette color.
            bannerProgressBar.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap()
                    .load(R.drawable.user_photo_light)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bannerProgressBar.setVisibility(View.GONE);
                            bannerImage.setImageBitmap(resource);
                            applyBlurEffect(resource,bannerBG);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            bannerProgressBar.setVisibility(View.GONE);
                        }
                    });
        }

        bannerImage.setOnClickListener(this::bannerImageClick);
        bannerCloseButton.setOnClickListener(this::bannerSkipClick);
        // Every dismissal, whether from the close button, back or an outside tap, starts the
        // dashboard and finishes this activity.
        bannerDialog.setOnDismissListener(dialog -> {
            goToDashboard();
        });


    }

    private void applyBlurEffect(Bitmap bitmap, RelativeLayout relativeLayout) {
        // Palette analyses the bitmap in the background and delivers the result to the listener on
        // the main thread. The background therefore changes shortly after the image is already
        // visible.
        Palette.from(bitmap).generate(palette -> applyPaletteBlur(relativeLayout, palette));
    }
    private void applyPaletteBlur(RelativeLayout relativeLayout, Palette palette) {
        // A null palette leaves the background as it was.
        if (palette != null) {
            // Use the palette's dominant color, light gray if there is none
            int colorInt = palette.getDominantColor(Color.LTGRAY);
            BitmapDrawable blurredDrawable = createBlurredDrawable(colorInt);
            relativeLayout.setBackground(blurredDrawable);
        }
    }
    void bannerImageClick(View view){
        // The bottom sheet opens on top of the banner dialog, which stays open underneath.
        showFrontAdBottomSheet();
    }
    void bannerSkipClick(View view){
        // The dismiss listener goes on to the dashboard.
        bannerDialog.dismiss();
    }

    private void goToDashboard(){
        startActivity(new Intent(this, DashboardActivity.class));
        // finish() removes the splash from the back stack, so pressing back on the dashboard does
        // not return here.
        finish();
    }

    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // For Marshmallow (API 23) or above
                Network network = connectivityManager.getActiveNetwork();
                if (network == null)
                    return false; // No active network
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // Only Wi-Fi, cellular or Ethernet transports count; a network with some other
                // transport alone reports false. A true result does not mean the server is
                // reachable, and failed requests end in onFailure.
                return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            } else { // For older versions
                // Devices below API 23 fall back to the older NetworkInfo connection state.
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        }

        return false;
    }

    /**
     * Reached only by tapping the banner image, which exists only after getBanner has stored
     * bannerResponse.
     */
    private void showFrontAdBottomSheet(){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ActivitySplash.this);
        View bottomSheetView = LayoutInflater.from(getApplicationContext()).
                inflate(R.layout.front_ad_bottom_sheet_layout,
                        findViewById(R.id.bottomSheetContainer));
        TextView bottomSheetTitleTV = bottomSheetView.findViewById(R.id.frontAdTitle);
        LinearLayout whatsappLinearLayout = bottomSheetView.findViewById(R.id.frontAdWhatsappDialogLL);
        LinearLayout callLinearLayout = bottomSheetView.findViewById(R.id.frontAdCallDialogLL);
        LinearLayout youTubeLinearLayout = bottomSheetView.findViewById(R.id.frontAdYoutubeDialogLL);
        LinearLayout instagramLinearLayout = bottomSheetView.findViewById(R.id.frontAdInstaDialogLL);


        // Each field is checked with isEmpty directly, so the response is expected to supply
        // strings, with empty ones for absent contacts. An empty title hides the title view, and
        // each empty contact field hides its row.
        bottomSheetTitleTV.setText(bannerResponse.getData().getTitle());
        if (bannerResponse.getData().getTitle().isEmpty())
            bottomSheetTitleTV.setVisibility(View.GONE);
        else
            bottomSheetTitleTV.setVisibility(View.VISIBLE);

        if (bannerResponse.getData().getWhatsapp().isEmpty())
            whatsappLinearLayout.setVisibility(View.GONE);
        else
            whatsappLinearLayout.setVisibility(View.VISIBLE);

        if (bannerResponse.getData().getCall().isEmpty())
            callLinearLayout.setVisibility(View.GONE);
        else
            callLinearLayout.setVisibility(View.VISIBLE);

        if (bannerResponse.getData().getLink().isEmpty())
            youTubeLinearLayout.setVisibility(View.GONE);
        else
            youTubeLinearLayout.setVisibility(View.VISIBLE);

        if (bannerResponse.getData().getReel().isEmpty())
            instagramLinearLayout.setVisibility(View.GONE);
        else
            instagramLinearLayout.setVisibility(View.VISIBLE);

        // Each row opens a confirmation dialog and then closes the sheet at once; the action
        // itself runs only when the user presses Open.
        whatsappLinearLayout.setOnClickListener(view -> whatsAppClick(bottomSheetDialog, view));
        callLinearLayout.setOnClickListener(view -> callClick(bottomSheetDialog, view));
        youTubeLinearLayout.setOnClickListener(view -> youTubeClick(bottomSheetDialog, view));
        instagramLinearLayout.setOnClickListener(view -> instagramReelClick(bottomSheetDialog, view));

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    void instagramReelClick(BottomSheetDialog bottomSheetDialog, View view){
        String instagramReelLink = bannerResponse.getData().getReel();
        // Because the sheet is already gone, Cancel leaves the user on the banner dialog.
        showRedirectionDialog("Open Instagram",
                "Instagram Reel: "+instagramReelLink,
                () -> openInstagramUrl(instagramReelLink));
        bottomSheetDialog.dismiss();
    }
    void openInstagramUrl(String instagramUrl) {
        if (instagramUrl != null && !instagramUrl.isEmpty()) {
            if (!instagramUrl.startsWith("http://") && !instagramUrl.startsWith("https://")) {
                instagramUrl = "https://" + instagramUrl;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl));
            // Pins the intent to the Instagram app; resolveActivity returns null when that package
            // cannot handle it, which selects the browser branch.
            intent.setPackage("com.instagram.android");

            // Check if Instagram app is installed
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                // If Instagram app is not installed, open in browser
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl));
                startActivity(browserIntent);
            }
        } else {
            Toast.makeText(this, "Invalid Instagram URL", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendWhatsAppMessage(String phoneNumber,String title){
        String message;
        // One fixed number gets a generic message without the title; every other number gets a
        // greeting that includes the banner title.
        if(phoneNumber.equals("+915550100000")){
            message = "નમસ્તે,\n" +
                    "મારે જાહેરાત કરાવી છે.\n\n" +
                    "વધુ માહિતી આપશો.";
        } else {
            message = "નમસ્તે, "+title+",\n" +
                    "આપની જાહેરાત \"Gujju Buy Sell\" એપ માં જોઈ. \n\n" +
                    "વધુ માહિતી આપશો.";
        }
        try {
            // The message is URL-encoded as UTF-8 so its non-ASCII text and newlines survive in
            // the query string; the number goes into the path as the server supplied it.
            String uri = "https://wa.me/" + phoneNumber + "?text=" + URLEncoder.encode(message, "UTF-8");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Pinned to the WhatsApp package, so startActivity throws when the app is missing; the
            // catch reports that with a toast.
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }
    void whatsAppClick(BottomSheetDialog bottomSheetDialog, View view){
        String whatsappNumber = bannerResponse.getData().getWhatsapp();
        // The banner title becomes the name used in the greeting.
        String companyName = bannerResponse.getData().getTitle();
        showRedirectionDialog("Open WhatsApp",
                " WhatsApp Number: "+whatsappNumber,
                () -> sendWhatsAppMessage(whatsappNumber, companyName));
        bottomSheetDialog.dismiss();
    }


    void dialPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. A '+' is put before the stored digits.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+" + phoneNumber));
        startActivity(intent);
    }
    void callClick(BottomSheetDialog bottomSheetDialog, View view){
        String phoneNumber = bannerResponse.getData().getCall();
        showRedirectionDialog("Make a Call",
                "Call Number: "+phoneNumber,
                () -> dialPhone(phoneNumber));
        bottomSheetDialog.dismiss();
    }

    /**
     * The Runnable runs only on Open. Cancel, and back (the builder is cancelable by default),
     * just close the dialog.
     */
    private void showRedirectionDialog(String title, String message, Runnable runnable) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Open", (dialog, which) -> runnable.run())
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Uses the same scheme prefixing and browser fallback as openInstagramUrl, but pinned to the
     * YouTube app package.
     */
    void openYouTubeUrl(String youtubeUrl) {
        if (youtubeUrl != null && !youtubeUrl.isEmpty()) {
            if (!youtubeUrl.startsWith("http://") && !youtubeUrl.startsWith("https://")) {
                youtubeUrl = "https://" + youtubeUrl;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
            intent.setPackage("com.google.android.youtube");

            // Check if YouTube app is installed
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                // If YouTube app is not installed, open in browser
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
                startActivity(browserIntent);
            }
        } else {
            Toast.makeText(this, "Invalid YouTube URL", Toast.LENGTH_SHORT).show();
        }
    }
    void youTubeClick(BottomSheetDialog bottomSheetDialog,View view){
        String link = bannerResponse.getData().getLink();
        showRedirectionDialog("Open YouTube",
                " YouTube Video: "+link,
                () -> openYouTubeUrl(link));
        bottomSheetDialog.dismiss();
    }


    void retryAfterNoInternet(DialogInterface di, int which) {
        // Finishes this instance and relaunches it with the same intent, so onCreate runs the
        // connectivity check again without leaving a duplicate splash behind.
        finish();
        startActivity(getIntent());
    }

    public void getBanner() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<BannerResponse> bannerResponseCall = apiInterface.getBanner();
        // Retrofit runs the request off the main thread and delivers both callbacks on the Android
        // main thread, so dialogs and activity starts can happen directly in them.
        bannerResponseCall.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                // A banner is shown only when a body is present, its status is 1 and its image URL
                // is non-empty. Anything else, including HTTP errors where body() is null, goes to
                // the dashboard.
                if (response.body() != null && response.body().getStatus() == 1) {
                    String imageUrl = response.body().getData().getImg();
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        // Stored before showBannerDialog because that method and the bottom-sheet
                        // actions read this field.
                        bannerResponse = response.body();
                        showBannerDialog();
                    }else
                        goToDashboard();
                }else
                    goToDashboard();
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                // Network or parsing failures skip the banner and go straight on.
                goToDashboard();
            }
        });
    }
}
