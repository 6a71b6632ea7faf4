/*
 * Gives typed access to the activity_server_down layout: its root LinearLayout, also exposed as
 * serverLL, and four TextViews. inflate builds the layout and passes the root to bind. bind casts
 * the root, looks up titleTV1 through titleTV4 in that order, and throws a NullPointerException
 * naming the first missing id.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityServerDownBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it from the root, not from an id lookup.
     */
    @NonNull
    public final LinearLayout serverLL;

    @NonNull
    public final TextView titleTV1;

    @NonNull
    public final TextView titleTV2;

    @NonNull
    public final TextView titleTV3;

    @NonNull
    public final TextView titleTV4;

    @NonNull
    public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching, which needs a non-null
        // parent, is done by the addView below.
        View root = inflater.inflate(AppResourceIds.layout.activity_server_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    private ActivityServerDownBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout serverLL,
        @NonNull TextView titleTV1,
        @NonNull TextView titleTV2,
        @NonNull TextView titleTV3,
        @NonNull TextView titleTV4
    ) {
        this.rootView = rootView;
        this.serverLL = serverLL;
        this.titleTV1 = titleTV1;
        this.titleTV2 = titleTV2;
        this.titleTV3 = titleTV3;
        this.titleTV4 = titleTV4;
    }

    @NonNull
    public static ActivityServerDownBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, and every break follows an assignment, so the error
        // path always sees the id that failed.
        int id;
        missingId: {
            // This cast runs before id is first assigned, so a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-view error.
            LinearLayout serverLL = (LinearLayout) rootView;

            id = AppResourceIds.id.titleTV1;
            TextView titleTV1 = ViewBindings.findChildViewById(rootView, id);
            if (titleTV1 == null) {
                break missingId;
            }

            id = AppResourceIds.id.titleTV2;
            TextView titleTV2 = ViewBindings.findChildViewById(rootView, id);
            if (titleTV2 == null) {
                break missingId;
            }

            id = AppResourceIds.id.titleTV3;
            TextView titleTV3 = ViewBindings.findChildViewById(rootView, id);
            if (titleTV3 == null) {
                break missingId;
            }

            id = AppResourceIds.id.titleTV4;
            TextView titleTV4 = ViewBindings.findChildViewById(rootView, id);
            if (titleTV4 == null) {
                break missingId;
            }

            return new ActivityServerDownBinding((LinearLayout) rootView, serverLL, titleTV1,
                titleTV2, titleTV3, titleTV4);
        }
        // Reached only by a break, and builds the message from the resource name of the missing
        // id. For example, a layout lacking titleTV3 fails here after titleTV1 and titleTV2 were
        // found, and titleTV4 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
