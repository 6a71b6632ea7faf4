/*
 * Binds the loading dialog layout, a CardView root with one required title TextView. inflate
 * builds the view tree, and bind finds the title and wraps both views in an immutable holder.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class DialogLoadingBinding implements ViewBinding {

    @NonNull
    public final TextView dialogTitleTV;

    @NonNull
    private final CardView rootView;

    private DialogLoadingBinding(@NonNull CardView cardView, @NonNull TextView textView) {
        this.rootView = cardView;
        this.dialogTitleTV = textView;
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view) {
        // This is the only required child. If it is absent, the exception message carries the full
        // resource name of dialogTitleTV.
        int i = AppResourceIds.id.dialogTitleTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The cast throws ClassCastException when the view is not a CardView, and it runs only
            // after the title has been found.
            return new DialogLoadingBinding((CardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that bind gets the CardView and not the parent. A true
        // attachToParent requires a non-null viewGroup.
        View root = layoutInflater.inflate(AppResourceIds.layout.dialog_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
