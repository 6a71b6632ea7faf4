/*
 * Wraps the English fragment layout, whose root is a ScrollView. No children are bound, so the
 * holder only gives typed access to that root.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class FragmentEnglishBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    private FragmentEnglishBinding(@NonNull ScrollView scrollView) {
        this.rootView = scrollView;
    }

    @NonNull
    public static FragmentEnglishBinding bind(@NonNull View view) {
        // A null view produces a NullPointerException with the message rootView.
        if (view != null) {
            // Any view that is not a ScrollView fails this cast with ClassCastException.
            return new FragmentEnglishBinding((ScrollView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentEnglishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEnglishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the ScrollView rather than viewGroup.
        // Attaching then needs a non-null viewGroup.
        View root = layoutInflater.inflate(AppResourceIds.layout.fragment_english, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
