/*
 * Binds the four required views of the photo download layout to public fields along the same path
 * as the payment bindings: inflate adds the root to a parent only on request, then bind looks up
 * each id in order and throws with the name of the first one missing.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * View binding for res/layout/activity_photo_download.xml. Every required view gets a
 * public field named after its id.
 */
public final class ActivityPhotoDownloadBinding {

    /**
     * Root of the tree handed to bind, cast to LinearLayout; getRoot returns it as a View.
     */
    private final LinearLayout rootView;

    public final LinearLayout backPress;
    /**
     * Filled from the local named download in bind and the constructor; the id and field keep the
     * trailing 1.
     */
    public final TextView download1;
    public final TextView photoViewTitle;
    public final ViewPager2 viewPager;

    public static ActivityPhotoDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     */
    public static ActivityPhotoDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.layout.activity_photo_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Checks backPress, download1, photoViewTitle and viewPager in that order, and the first null
     * leaves its id in id for the message. A root that is not a LinearLayout passes all four
     * lookups and then fails with ClassCastException at the constructor call.
     */
    public static ActivityPhotoDownloadBinding bind(View view) {
        int id;

        notFound: {
        id = AppResourceIds.id.backPress;
        LinearLayout backPress = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (backPress == null) break notFound;

        id = AppResourceIds.id.download1;
        TextView download = (TextView) ViewBindings.findChildViewById(view, id);
        if (download == null) break notFound;

        id = AppResourceIds.id.photoViewTitle;
        TextView photoViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (photoViewTitle == null) break notFound;

        id = AppResourceIds.id.viewPager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
        if (viewPager == null) break notFound;

        return new ActivityPhotoDownloadBinding((LinearLayout) view, backPress, download, photoViewTitle, viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityPhotoDownloadBinding(
            LinearLayout rootView,
            LinearLayout backPress,
            TextView download,
            TextView photoViewTitle,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backPress = backPress;
        this.download1 = download;
        this.photoViewTitle = photoViewTitle;
        this.viewPager = viewPager;
    }
}
