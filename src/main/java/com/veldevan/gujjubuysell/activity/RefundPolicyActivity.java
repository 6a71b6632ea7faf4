/*
 * Loads the hosted refund policy page into a WebView, with a non-cancelable loading dialog tied to
 * page events. onCreate binds the views, puts up the dialog, sets up the WebView and starts the
 * load. Page start shows the dialog, and page finish or error hides it. Links leaving the admin
 * host open in other apps, and onDestroy releases the WebView and the dialog.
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

public class RefundPolicyActivity extends AppCompatActivity {
    LinearLayout backPress;
    private Dialog loadingDialog;
    WebView refundWebView;

    public static void goBack(RefundPolicyActivity refundPolicyActivity, View view) {
        refundPolicyActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Creates the dialog lazily and keeps one instance in the field; later calls only show it
     * again.
     */
    private void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new Dialog(this);
            ViewGroup viewGroup = (ViewGroup) findViewById(16908290);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_loading, viewGroup, false);
            this.loadingDialog.setContentView(inflate);
            // Not cancelable, so the user can't close it; it stays until the page finishes, fails,
            // or the activity is destroyed.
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
        this.refundWebView = findViewById(R.id.refundWebView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_refund_policy);
        initViews();
        // The dialog is put up before loading, so the first onPageStarted sees it already showing
        // and skips show.
        showLoadingDialog();
        this.refundWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        this.refundWebView.getSettings().setJavaScriptEnabled(false);
        this.refundWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (RefundPolicyActivity.this.loadingDialog != null && RefundPolicyActivity.this.loadingDialog.isShowing()) {
                    RefundPolicyActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Covers later navigations within the WebView, which bring the dialog back for
                // each new page.
                if (RefundPolicyActivity.this.loadingDialog != null && !RefundPolicyActivity.this.loadingDialog.isShowing()) {
                    RefundPolicyActivity.this.loadingDialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (RefundPolicyActivity.this.loadingDialog != null && RefundPolicyActivity.this.loadingDialog.isShowing()) {
                    RefundPolicyActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Hosts containing the admin domain text load in place by returning false. A null
                // host or any other host is sent to an external VIEW intent.
                String host = Uri.parse(url).getHost();
                if (host == null || !host.contains("admin.classifieds.example")) {
                    try {
                        RefundPolicyActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; nothing to open.
                    }
                    // True is returned whether or not an app was found, so outside links never
                    // replace the refund page.
                    return true;
                }
                return false;
            }
        });
        this.refundWebView.loadUrl("https://admin.classifieds.example/refund_policy.php");
        this.backPress.setOnClickListener(new HostClickListener(this, 11));
    }

    @Override
    public void onDestroy() {
        // About:blank and stopLoading halt the page, and clearing the client stops callbacks that
        // reach the dialog; destroy comes last.
        WebView webView = this.refundWebView;
        if (webView != null) {
            webView.loadUrl("about:blank");
            this.refundWebView.stopLoading();
            this.refundWebView.setWebViewClient(null);
            this.refundWebView.destroy();
        }
        // Dismissing before super.onDestroy keeps the dialog window from being left behind by the
        // finished activity.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
