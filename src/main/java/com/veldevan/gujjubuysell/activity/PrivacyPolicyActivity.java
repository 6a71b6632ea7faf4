/*
 * Shows the hosted privacy policy page in a WebView behind a blocking loading dialog. onCreate
 * binds the views, shows the dialog, configures the WebView and loads the page. The WebViewClient
 * shows the dialog again when a page starts and dismisses it when a page finishes or errors. Links
 * to other hosts go to external apps, and onDestroy tears down the WebView and the dialog.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.veldevan.gujjubuysell.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    LinearLayout backPress;
    private Dialog loadingDialog;
    WebView privacyPolicyWebView;

    public static void goBack(PrivacyPolicyActivity privacyPolicyActivity, View view) {
        privacyPolicyActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The dialog is built on the first call only, and the field then holds the one instance that
     * the WebViewClient shows and dismisses.
     */
    private void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new Dialog(this);
            ViewGroup viewGroup = (ViewGroup) findViewById(16908290);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_loading, viewGroup, false);
            this.loadingDialog.setContentView(inflate);
            // Because it is not cancelable, back presses and outside taps leave it up; only a page
            // finish, an error or onDestroy removes it.
            this.loadingDialog.setCancelable(false);
            if (this.loadingDialog.getWindow() != null) {
                this.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        this.loadingDialog.show();
    }

    private void initViews() {
        this.backPress = findViewById(R.id.backPress);
        this.privacyPolicyWebView = findViewById(R.id.privacyPolicyWebView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        initViews();
        // The dialog is shown before loadUrl so it is already up when the first page starts;
        // onPageStarted then finds it showing and does nothing.
        showLoadingDialog();
        this.privacyPolicyWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        this.privacyPolicyWebView.getSettings().setJavaScriptEnabled(false);
        this.privacyPolicyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (PrivacyPolicyActivity.this.loadingDialog != null && PrivacyPolicyActivity.this.loadingDialog.isShowing()) {
                    PrivacyPolicyActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Shows the dialog again for each later load inside the WebView, such as following
                // a same-host link.
                if (PrivacyPolicyActivity.this.loadingDialog != null && !PrivacyPolicyActivity.this.loadingDialog.isShowing()) {
                    PrivacyPolicyActivity.this.loadingDialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (PrivacyPolicyActivity.this.loadingDialog != null && PrivacyPolicyActivity.this.loadingDialog.isShowing()) {
                    PrivacyPolicyActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                String host = Uri.parse(url).getHost();
                // A host containing the admin domain text stays in the WebView. URLs with no host,
                // or with any other host, go to an external viewer.
                if (host == null || !host.contains("admin.classifieds.example")) {
                    try {
                        PrivacyPolicyActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; nothing to open.
                    }
                    // Returns true even when no app could open the link, so the WebView stays on
                    // the policy page.
                    return true;
                }
                return false;
            }
        });
        this.privacyPolicyWebView.loadUrl("https://admin.classifieds.example/privacy_policy.php");
        this.backPress.setOnClickListener(new HostClickListener(this, 10));
    }

    @Override
    public void onDestroy() {
        // Blanks and stops the page, then removes the client so no late page callback touches the
        // dialog, and only then destroys the WebView.
        WebView webView = this.privacyPolicyWebView;
        if (webView != null) {
            webView.loadUrl("about:blank");
            this.privacyPolicyWebView.stopLoading();
            this.privacyPolicyWebView.setWebViewClient(null);
            this.privacyPolicyWebView.destroy();
        }
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
