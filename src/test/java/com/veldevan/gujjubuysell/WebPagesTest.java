/*
 * Opens each static information page and checks, through checkPage, the URL it loads and the
 * loading dialog that stays until the page finishes. It also checks which links stay inside the
 * WebView and that the back button closes the page. Robolectric's WebView loads nothing, so the
 * test calls the client's onPageFinished and shouldOverrideUrlLoading itself, passing link taps
 * built by tap.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldevan.gujjubuysell.activity.AboutUSActivity;
import com.veldevan.gujjubuysell.activity.ActivitySafetyTips;
import com.veldevan.gujjubuysell.activity.ActivityTermAndConditions;
import com.veldevan.gujjubuysell.activity.PrivacyPolicyActivity;
import com.veldevan.gujjubuysell.activity.RefundPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends AppTestSupport {

    /** A link tap as the WebView reports it to its client. */
    private static WebResourceRequest tap(String url) {
        // Main frame, GET, made by a gesture and not a redirect: the shape of an ordinary tap on a
        // link.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static AppCompatActivity checkPage(Class<? extends AppCompatActivity> page, int webViewId, String site, String path) {
        AppCompatActivity screen = Robolectric.buildActivity(page).setup().get();
        WebView web = screen.findViewById(webViewId);
        // The shadow records the last URL handed to loadUrl, so this checks the address without
        // any network.
        assertEquals("https://" + site + path, shadowOf(web).getLastLoadedUrl());
        Dialog loading = latestDialog();
        assertTrue(loading.isShowing());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The loading dialog must close only once the client is told the page has finished.
        client.onPageFinished(web, "https://" + site + path);
        assertFalse(loading.isShowing());

        // A link on the page's own site returns false, so the WebView loads it itself and no
        // intent is started.
        assertFalse(client.shouldOverrideUrlLoading(web, tap("https://" + site + "/contact.php")));
        assertNull(nextStartedIntent());
        // Any other host returns true and leaves the app as an ACTION_VIEW intent carrying the
        // same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, tap("https://maps.example.org/gondal")));
        Intent out = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("https://maps.example.org/gondal"), out.getData());

        // The back arrow finishes the page; checkPage returns the screen so callers can check its
        // title.
        click(screen.findViewById(R.id.backPress));
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void eachPageLoadsItsSiteKeepsItsLinksAndSendsOthersToTheBrowser() {
        // The "gu" locale in prefs should give the safety tips page its Gujarati title string. The
        // privacy page's title is still expected as the English text, and the terms page loads
        // from a different site than the other pages.
        prefs().edit().putString("locale", "gu").commit();
        AppCompatActivity tips = checkPage(ActivitySafetyTips.class, R.id.safetyTipsWebView, "admin.classifieds.example", "/safety_tips.php");
        assertEquals(tips.getString(R.string.safety_tips_title_guj), ((TextView) tips.findViewById(R.id.titleTV)).getText().toString());
        checkPage(ActivityTermAndConditions.class, R.id.termsWebView, "admin.marketplace.example", "/terms_conditions.php");
        AppCompatActivity privacy = checkPage(PrivacyPolicyActivity.class, R.id.privacyPolicyWebView, "admin.classifieds.example", "/privacy_policy.php");
        assertEquals("Privacy policy", ((TextView) privacy.findViewById(R.id.privacyTV)).getText().toString());
        checkPage(RefundPolicyActivity.class, R.id.refundWebView, "admin.classifieds.example", "/refund_policy.php");
        checkPage(AboutUSActivity.class, R.id.aboutusWebView, "admin.classifieds.example", "/about_us.php");
    }
}
