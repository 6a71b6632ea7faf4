/*
 * Wraps the district list item layout, whose root is itself a TextView. No child lookup takes
 * place, and both public and private fields refer to that one view.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class DistrictListItemBinding implements ViewBinding {

    @NonNull
    public final TextView districtListItem;

    @NonNull
    private final TextView rootView;

    private DistrictListItemBinding(@NonNull TextView rootView, @NonNull TextView districtListItem) {
        this.rootView = rootView;
        this.districtListItem = districtListItem;
    }

    @NonNull
    public static DistrictListItemBinding bind(@NonNull View view) {
        // A null view is rejected with a NullPointerException whose message is rootView. A view
        // that is not a TextView fails the cast with ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            // The same TextView is passed twice, filling both rootView and districtListItem.
            return new DistrictListItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DistrictListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DistrictListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches manually, so bind receives the TextView itself rather
        // than the parent group.
        View root = layoutInflater.inflate(AppResourceIds.layout.district_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
