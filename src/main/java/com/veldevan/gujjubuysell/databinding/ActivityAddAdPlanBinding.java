/*
 * Inflates the ad-plan layout and binds its back controls, progress bar, refund and note texts,
 * plan RecyclerView and title into final fields. bind looks the required views up one at a time
 * under the root, stopping at the first missing one and throwing a NullPointerException that names
 * it; the root itself is cast to LinearLayout and stored twice, as rootView and main. Callers use
 * inflate, or bind on a view already inflated from the same layout, and read widgets from the
 * public fields.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityAddAdPlanBinding {
    private final LinearLayout rootView;
    public final ImageView backIV;
    public final LinearLayout backPress;
    public final ProgressBar englishProgress;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout main;
    public final TextView noRefundTV;
    public final TextView notePlan;
    public final RecyclerView planRV;
    public final LinearLayout refundPolicyLL;
    public final TextView titleTV;

    /**
     * Uses no parent, so the root element's own layout attributes get no parent-derived layout
     * parameters.
     */
    public static ActivityAddAdPlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return rootViewStart();
    }

    /**
     * The parent, if given, only shapes the root's layout parameters; with z true, viewGroup must
     * be non-null because addView is then called on it.
     */
    public static ActivityAddAdPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResourceIds.layout.activity_add_ad_plan, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout rootViewStart() {
        return this.rootView;
    }

    private ActivityAddAdPlanBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ProgressBar progressBar, LinearLayout linearLayout3, TextView textView, TextView textView2, RecyclerView recyclerView, LinearLayout linearLayout4, TextView textView3) {
        this.rootView = linearLayout;
        this.backIV = imageView;
        this.backPress = linearLayout2;
        this.englishProgress = progressBar;
        this.main = linearLayout3;
        this.noRefundTV = textView;
        this.notePlan = textView2;
        this.planRV = recyclerView;
        this.refundPolicyLL = linearLayout4;
        this.titleTV = textView3;
    }

    /**
     * Lookup order fixes which id is reported when several views are missing: only the earliest
     * one in this chain is named.
     */
    public static ActivityAddAdPlanBinding bind(View view) {
        int i = AppResourceIds.id.backIV;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = AppResourceIds.id.backPress;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = AppResourceIds.id.englishProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    // The root is cast only after the first three lookups succeed, so a root that
                    // is not a LinearLayout throws ClassCastException here instead of raising the
                    // missing-view error.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    i = AppResourceIds.id.noRefundTV;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = AppResourceIds.id.notePlan;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = AppResourceIds.id.planRV;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = AppResourceIds.id.refundPolicyLL;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout3 != null) {
                                    i = AppResourceIds.id.titleTV;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // The root fills both the first and the fifth argument,
                                        // which become rootView and main.
                                        return new ActivityAddAdPlanBinding(linearLayout2, imageView, linearLayout, progressBar, linearLayout2, textView, textView2, recyclerView, linearLayout3, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If planRV is missing, i was last set to the planRV id, so getResourceName(i) puts that
        // view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
