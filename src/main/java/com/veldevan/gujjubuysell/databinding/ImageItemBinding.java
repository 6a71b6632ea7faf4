/*
 * Binds the image item layout, a RelativeLayout root with one required ImageView. inflate builds
 * the views and bind finds the image and stores both views for typed access.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ImageItemBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final RelativeLayout rootView;

    private ImageItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View view) {
        // The only required lookup. If it returns null, the exception message carries the
        // imageView resource name.
        int i = AppResourceIds.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root cast runs only after the image is found, and it throws ClassCastException
            // if the view is not a RelativeLayout.
            return new ImageItemBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the RelativeLayout root, not viewGroup, is passed to bind.
        View root = layoutInflater.inflate(AppResourceIds.layout.image_item, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException at this
            // addView call.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
