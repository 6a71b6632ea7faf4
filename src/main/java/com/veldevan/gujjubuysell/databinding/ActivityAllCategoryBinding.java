/*
 * Inflates the all-categories layout and binds its category RecyclerView, back controls and title
 * into final fields. bind casts the root to LinearLayout before any lookup, checks four required
 * views in order and throws a NullPointerException naming the first one absent; the root is stored
 * both as rootView and as allCatBG.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityAllCategoryBinding {
    /**
     * Not looked up by id; it is the same object as rootView.
     */
    public final LinearLayout allCatBG;
    public final RecyclerView allcategoryRecy;
    public final ImageView backIV;
    public final LinearLayout backPress;
    public final TextView title;
    private final LinearLayout rootView;

    public static ActivityAllCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return rootViewStart();
    }

    /**
     * With z true, viewGroup must be non-null because the view is added to it here; the inflater
     * itself never attaches the view.
     */
    public static ActivityAllCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResourceIds.layout.activity_all_category, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout rootViewStart() {
        return this.rootView;
    }

    private ActivityAllCategoryBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ImageView imageView, LinearLayout linearLayout3, TextView textView) {
        this.rootView = linearLayout;
        this.allCatBG = linearLayout2;
        this.allcategoryRecy = recyclerView;
        this.backIV = imageView;
        this.backPress = linearLayout3;
        this.title = textView;
    }

    public static ActivityAllCategoryBinding bind(View view) {
        // A root that is not a LinearLayout fails with ClassCastException before any child lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = AppResourceIds.id.allcategoryRecy;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = AppResourceIds.id.backIV;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AppResourceIds.id.backPress;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = AppResourceIds.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is passed twice, becoming rootView and allCatBG.
                        return new ActivityAllCategoryBinding(linearLayout, linearLayout, recyclerView, imageView, linearLayout2, textView);
                    }
                }
            }
        }
        // i holds the id of the failed lookup, for example title when the RecyclerView and both
        // back views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
