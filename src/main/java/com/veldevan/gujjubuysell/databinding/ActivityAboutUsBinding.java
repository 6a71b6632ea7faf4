/*
 * Inflates the about-us layout and binds its web view, back icon and back-press row into final
 * fields, failing fast with a NullPointerException that names the first required view not found.
 * Both static inflate overloads funnel into bind, which is the only caller of the private
 * constructor.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityAboutUsBinding {
    private final LinearLayout rootView;
    public final WebView aboutusWebView;
    public final ImageView backIV;
    public final LinearLayout backPress;

    /**
     * With no parent, the root gets no layout parameters from one and this code never attaches it.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return rootViewStart();
    }

    /**
     * The inflater is told not to attach, so the parent only supplies layout parameters; when z is
     * true viewGroup must be non-null, since the view is then added by hand.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResourceIds.layout.activity_about_us, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout rootViewStart() {
        return this.rootView;
    }

    private ActivityAboutUsBinding(LinearLayout linearLayout, WebView webView, ImageView imageView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.aboutusWebView = webView;
        this.backIV = imageView;
        this.backPress = linearLayout2;
    }

    public static ActivityAboutUsBinding bind(View view) {
        int i = AppResourceIds.id.aboutusWebView;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
        if (webView != null) {
            i = AppResourceIds.id.backIV;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AppResourceIds.id.backPress;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // The root is cast to LinearLayout only after all three lookups succeed.
                    return new ActivityAboutUsBinding((LinearLayout) view, webView, imageView, linearLayout);
                }
            }
        }
        // i holds the id of the lookup that just failed: if the web view is found but backIV is
        // not, the message names backIV.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
