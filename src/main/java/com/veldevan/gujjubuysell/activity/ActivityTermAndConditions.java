/*
 * Shows the terms and conditions page in a WebView, with a loading dialog that the WebViewClient
 * shows when a page starts and dismisses when it finishes or fails. onCreate wires the views,
 * opens the dialog, configures the WebView and loads the page. Links whose host contains the admin
 * domain stay in the WebView, while every other link goes to an ACTION_VIEW intent. The back row
 * goes through the back-press dispatcher, and onDestroy closes the dialog and tears down the
 * WebView.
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
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.veldevan.gujjubuysell.R;

public class ActivityTermAndConditions extends AppCompatActivity {

    LinearLayout termsScroll, backPress;
    WebView termsWebView;
    private Dialog loadingDialog;

    private void initViews(){
        termsScroll = findViewById(R.id.termsScroll);
        backPress = findViewById(R.id.backPress);
        termsWebView = findViewById(R.id.termsWebView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_term_and_conditions);

        initViews();

        // The dialog is built and shown before loadUrl, so it is already visible when
        // onPageStarted fires; that callback only shows it again if it has been hidden.
        showLoadingDialog();

        termsWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Mixed content mode lets http subresources load inside the https page, and pages render
        // with JavaScript off.
        termsWebView.getSettings().setJavaScriptEnabled(false);

        termsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Checking isShowing keeps dismiss from running on a dialog that an earlier error
                // callback already closed.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A url with no host, such as a mailto: link, gives null and falls through to the
                // external intent. Matching uses contains, so any host holding the domain as a
                // substring, for example a subdomain, stays in the WebView.
                Uri uri = Uri.parse(url);
                String host = uri.getHost();

                // ✅ Allow internal domain
                if (host != null && host.contains("admin.marketplace.example")) {
                    return false; // open inside WebView
                }

                // 🔗 Open external links in browser
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // When no app can handle the intent the exception is ignored and true is still
                // returned, so the WebView neither loads the link nor shows anything.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return true; // handled
            }
        });

        termsWebView.loadUrl("https://admin.marketplace.example/terms_conditions.php");

        backPress.setOnClickListener(new Listener(this));
    }

    /**
     * The dialog is built once and reused, so later calls only show it again. It is not
     * cancelable, so only the page callbacks or onDestroy close it.
     */
    private void showLoadingDialog() {
        // Create a new Dialog if not already created
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            ViewGroup root = findViewById(android.R.id.content);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, root, false);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCancelable(false);

            // Set dialog width/height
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
     * No back callback is registered in this activity, so the dispatcher falls back to the default
     * back action, which finishes it.
     */
    void navigateBack(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private static final class Listener implements View.OnClickListener {
        private final ActivityTermAndConditions activity;
        Listener(final ActivityTermAndConditions activity) { this.activity = activity; }
        @Override
        public void onClick(final View __view) {
            this.activity.navigateBack(__view);
        }
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (termsWebView != null) {
            // The WebView is pointed at a blank page, stopped and detached from its client before
            // destroy, so later page events no longer reach the dialog code.
            termsWebView.loadUrl("about:blank");
            termsWebView.stopLoading();
            termsWebView.setWebViewClient(null);
            termsWebView.destroy();
        }
        super.onDestroy();
    }
}
