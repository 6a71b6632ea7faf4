/*
 * Gives typed access to the activity_splash layout: its root LinearLayout, also exposed as
 * splashLL, and five children found by id, one ImageView and four TextViews. inflate builds the
 * layout and passes its root to bind. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned instance has every field set.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivitySplashBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView companyTV;

    @NonNull
    public final TextView loadingTV;

    @NonNull
    public final ImageView logoIV;

    @NonNull
    public final TextView madeTV;

    /**
     * Same object as rootView, filled by bind from the root rather than from an id.
     */
    @NonNull
    public final LinearLayout splashLL;

    @NonNull
    public final TextView withTV;

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout root is returned. A non-null parent only lends
        // layout parameters, and attaching happens next.
        View root = inflater.inflate(AppResourceIds.layout.activity_splash, parent, false);
        // When true, a non-null parent is required, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    private ActivitySplashBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView companyTV,
        @NonNull TextView loadingTV,
        @NonNull ImageView logoIV,
        @NonNull TextView madeTV,
        @NonNull LinearLayout splashLL,
        @NonNull TextView withTV
    ) {
        this.rootView = rootView;
        this.companyTV = companyTV;
        this.loadingTV = loadingTV;
        this.logoIV = logoIV;
        this.madeTV = madeTV;
        this.splashLL = splashLL;
        this.withTV = withTV;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path reports the id that failed.
        int id;
        missingId: {
            id = AppResourceIds.id.companyTV;
            TextView companyTV = ViewBindings.findChildViewById(rootView, id);
            if (companyTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.loadingTV;
            TextView loadingTV = ViewBindings.findChildViewById(rootView, id);
            if (loadingTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.logoIV;
            ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
            if (logoIV == null) {
                break missingId;
            }

            id = AppResourceIds.id.madeTV;
            TextView madeTV = ViewBindings.findChildViewById(rootView, id);
            if (madeTV == null) {
                break missingId;
            }

            // Cast without an id check, after four lookups have passed. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout splashLL = (LinearLayout) rootView;

            id = AppResourceIds.id.withTV;
            TextView withTV = ViewBindings.findChildViewById(rootView, id);
            if (withTV == null) {
                break missingId;
            }

            return new ActivitySplashBinding((LinearLayout) rootView, companyTV, loadingTV, logoIV,
                madeTV, splashLL, withTV);
        }
        // Reached only through a break. For example, a layout lacking madeTV fails here with
        // madeTV's resource name, and withTV is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
