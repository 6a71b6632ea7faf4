/*
 * Gives typed access to the activity_taluka layout: its root LinearLayout, also exposed as
 * districtLL, an EditText and a ListView. inflate builds the layout and passes its root to bind.
 * bind finds editText, then listView, by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityTalukaBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root, not from an id.
     */
    @NonNull
    public final LinearLayout districtLL;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ListView listView;

    @NonNull
    public static ActivityTalukaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ActivityTalukaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout root is returned. Attaching, which needs a
        // non-null parent, is done by the addView below.
        View root = inflater.inflate(AppResourceIds.layout.activity_taluka, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    private ActivityTalukaBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout districtLL,
        @NonNull EditText editText,
        @NonNull ListView listView
    ) {
        this.rootView = rootView;
        this.districtLL = districtLL;
        this.editText = editText;
        this.listView = listView;
    }

    @NonNull
    public static ActivityTalukaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first, before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when both children exist.
            LinearLayout districtLL = (LinearLayout) rootView;

            id = AppResourceIds.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = AppResourceIds.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new ActivityTalukaBinding((LinearLayout) rootView, districtLL, editText, listView);
        }
        // id is always set before any break, so it names the missing view. For example, a layout
        // without listView reports that id after editText was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
