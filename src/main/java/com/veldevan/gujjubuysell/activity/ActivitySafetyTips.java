/*
 * Shows the safety tips page from the site's own server in a WebView, with a modal loading dialog
 * while a page loads. The dialog is shown before the first load and again on each page start. It
 * is dismissed when a page finishes or reports an error. Links to other hosts are handed to an
 * external app instead of loading in place. onDestroy tears the WebView down and closes any dialog
 * still showing.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldevan.gujjubuysell.AppResourceIds;

public class ActivitySafetyTips extends AppCompatActivity {
    LinearLayout backPress;
    WebView safetyTipsWebView;
    TextView titleTV;

    String lang;
    /**
     * Created lazily by showLoadingDialog on its first call and reused for every later page load.
     */
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.layout.activity_safty_tips);

        initViews();

        SharedPreferences prefs = getSharedPreferences("optPreference", MODE_PRIVATE);
        lang = prefs.getString("locale", "en");

        // Shown before loadUrl so it is already up when the first onPageStarted arrives; that
        // callback then finds it showing and skips show().
        showLoadingDialog();
        safetyTipsWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With JavaScript off, the page renders as static content.
        safetyTipsWebView.getSettings().setJavaScriptEnabled(false);
        safetyTipsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the dialog again when a later in-WebView navigation starts after an
                // earlier page had finished.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Without this dismiss, a failed load would leave the non-cancelable dialog
                // blocking the screen.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Check if the URL is from your domain
                Uri uri = Uri.parse(url);
                String host = uri.getHost();

                // Uses a substring test on the host, so any host containing the site's name stays
                // in the WebView. A null host, as some non-http schemes give, takes the external
                // path.
                if (host != null && host.contains("admin.classifieds.example")) {
                    return false; // allow WebView to load the URL
                }

                // Otherwise, open in external app
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; leave the page as it is.
                }
                // Returning true on this path tells the WebView not to load the link itself, even
                // when no app could open it.
                return true;
            }

        });

        safetyTipsWebView.loadUrl("https://admin.classifieds.example/safety_tips.php");

        backPress.setOnClickListener(new HostClickListener(this, 5));

        changeLang();
    }

    public static void goBack(ActivitySafetyTips activitySafetyTips, View v) {
        activitySafetyTips.getOnBackPressedDispatcher().onBackPressed();
    }

    private void showLoadingDialog() {
        // Built only on the first call; later calls just show the existing dialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup rootView = findViewById(android.R.id.content);
            // Inflated against the content root for its layout params but not attached, because
            // the dialog owns the view.
            View dialogView = getLayoutInflater().inflate(AppResourceIds.layout.dialog_loading, rootView, false);
            loadingDialog.setContentView(dialogView);
            // Not cancelable, so only the page callbacks or onDestroy can close it.
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                );
                // A transparent window background leaves only the inflated layout visible.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        loadingDialog.show();
    }

    private void changeLang() {
        if (lang.equals("en")) {
            titleTV.setText(AppResourceIds.string.safety_tips_title);
        } else {
            titleTV.setText(AppResourceIds.string.safety_tips_title_guj);
        }
    }

    private void initViews() {
        backPress = findViewById(AppResourceIds.id.backPress);
        safetyTipsWebView = findViewById(AppResourceIds.id.safetyTipsWebView);
        titleTV = findViewById(AppResourceIds.id.titleTV);
    }

    @Override
    public void onDestroy() {
        if (safetyTipsWebView != null) {
            // The blank page and stopLoading halt any pending load, and removing the client stops
            // late callbacks from touching the dialog before destroy() frees the WebView.
            safetyTipsWebView.loadUrl("about:blank");
            safetyTipsWebView.stopLoading();
            safetyTipsWebView.setWebViewClient(null);
            safetyTipsWebView.destroy();
        }
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
