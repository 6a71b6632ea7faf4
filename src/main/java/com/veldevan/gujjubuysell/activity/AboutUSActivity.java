/*
 * Loads the site's about-us page into a WebView while a non-cancelable loading dialog covers the
 * wait. onCreate binds the views, shows the dialog, configures the WebView and sets a client
 * before starting the load. The client shows the dialog when a page starts and dismisses it when
 * the page finishes or fails. The dialog is built once and kept in loadingDialog, which the client
 * callbacks and onDestroy share. onDestroy tears the WebView down before the activity goes away.
 */
package com.veldevan.gujjubuysell.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.veldevan.gujjubuysell.R;

/**
 * Shows the about-us page of the site in a WebView, as the privacy and refund policy screens do
 * with theirs. Opened from the dashboard drawer.
 */
public class AboutUSActivity extends AppCompatActivity {
    LinearLayout backPress;
    private Dialog loadingDialog;
    WebView aboutusWebView;

    /**
     * Routes the press through the OnBackPressedDispatcher, so any registered callback handles it
     * before the default behaviour finishes the activity.
     */
    public static void goBack(AboutUSActivity aboutUSActivity, View view) {
        aboutUSActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void showLoadingDialog() {
        // The dialog is built only on the first call; later calls show the same instance again.
        if (this.loadingDialog == null) {
            this.loadingDialog = new Dialog(this);
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            // The content view is passed only so the inflated root gets layout params;
            // attachToRoot is false because the dialog, not the activity, takes the view.
            View inflate = getLayoutInflater().inflate(R.layout.dialog_loading, viewGroup, false);
            this.loadingDialog.setContentView(inflate);
            // With this set, back and outside touches cannot close the dialog, so only the client
            // callbacks and onDestroy dismiss it.
            this.loadingDialog.setCancelable(false);
            if (this.loadingDialog.getWindow() != null) {
                this.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background leaves only the inflated layout visible,
                // centred.
                this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.loadingDialog.getWindow().setGravity(android.view.Gravity.CENTER);
            }
        }
        this.loadingDialog.show();
    }

    private void initViews() {
        this.backPress = findViewById(R.id.backPress);
        this.aboutusWebView = findViewById(R.id.aboutusWebView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_us);
        initViews();
        // The dialog is already showing when the first onPageStarted arrives, so that callback's
        // isShowing check skips a second show.
        showLoadingDialog();
        this.aboutusWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        this.aboutusWebView.getSettings().setJavaScriptEnabled(false);
        this.aboutusWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Finish callbacks can arrive more than once, for example across redirects, so
                // dismiss runs only while the dialog is showing.
                if (AboutUSActivity.this.loadingDialog != null && AboutUSActivity.this.loadingDialog.isShowing()) {
                    AboutUSActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                if (AboutUSActivity.this.loadingDialog != null && !AboutUSActivity.this.loadingDialog.isShowing()) {
                    AboutUSActivity.this.loadingDialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // A failed load must not leave the non-cancelable dialog on screen.
                if (AboutUSActivity.this.loadingDialog != null && AboutUSActivity.this.loadingDialog.isShowing()) {
                    AboutUSActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links on the site stay in the WebView; any other link opens in an external app.
                String host = Uri.parse(url).getHost();
                // A URL with no host goes to an external app. For example, "mailto:x" parses with
                // a null host.
                if (host == null || !host.contains("admin.classifieds.example")) {
                    try {
                        AboutUSActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; nothing to open.
                    }
                    // Returning true tells the WebView not to load the URL itself, whether or not
                    // an app was found.
                    return true;
                }
                return false;
            }
        });
        // The client is set before this load, so the first page's callbacks reach the dialog.
        this.aboutusWebView.loadUrl("https://admin.classifieds.example/about_us.php");
        this.backPress.setOnClickListener(new HostClickListener(this, 0));
    }

    @Override
    public void onDestroy() {
        // Stops any load and detaches the client before destroy, so no callback reaches the
        // dialog of a destroyed activity.
        WebView webView = this.aboutusWebView;
        if (webView != null) {
            webView.loadUrl("about:blank");
            this.aboutusWebView.stopLoading();
            this.aboutusWebView.setWebViewClient(null);
            this.aboutusWebView.destroy();
        }
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        // The superclass teardown runs last, after the WebView and the dialog are released.
        super.onDestroy();
    }
}
