/*
 * Gives typed access to the activity_sold_out layout: its root LinearLayout, also exposed as
 * soldOutMainLL, plus six children found by id, among them a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the layout and hands its root to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivitySoldOutBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIV;

    @NonNull
    public final LinearLayout backPress;

    /**
     * Same object as rootView; bind takes it from the root instead of an id lookup.
     */
    @NonNull
    public final LinearLayout soldOutMainLL;

    @NonNull
    public final TextView soldOutNoData;

    @NonNull
    public final RecyclerView soldOutRV;

    /**
     * From the androidx swiperefreshlayout library. It is found by id like any other child, so it
     * is not the root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public static ActivitySoldOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ActivitySoldOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the call returns the layout root and the parent only
        // supplies layout parameters. Attaching, which needs a non-null parent, happens below.
        View root = inflater.inflate(AppResourceIds.layout.activity_sold_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    private ActivitySoldOutBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView backIV,
        @NonNull LinearLayout backPress,
        @NonNull LinearLayout soldOutMainLL,
        @NonNull TextView soldOutNoData,
        @NonNull RecyclerView soldOutRV,
        @NonNull SwipeRefreshLayout swipeRefreshLayout,
        @NonNull TextView titleTV
    ) {
        this.rootView = rootView;
        this.backIV = backIV;
        this.backPress = backPress;
        this.soldOutMainLL = soldOutMainLL;
        this.soldOutNoData = soldOutNoData;
        this.soldOutRV = soldOutRV;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleTV = titleTV;
    }

    @NonNull
    public static ActivitySoldOutBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id that failed.
        int id;
        // A break skips the return and lands on the error path. For example, if soldOutRV is
        // missing, the search stops there and swipeRefreshLayout and titleTV are never looked up.
        missingId: {
            id = AppResourceIds.id.backIV;
            ImageView backIV = ViewBindings.findChildViewById(rootView, id);
            if (backIV == null) {
                break missingId;
            }

            id = AppResourceIds.id.backPress;
            LinearLayout backPress = ViewBindings.findChildViewById(rootView, id);
            if (backPress == null) {
                break missingId;
            }

            // Cast without an id check. A root that is not a LinearLayout throws
            // ClassCastException here, after backIV and backPress were found.
            LinearLayout soldOutMainLL = (LinearLayout) rootView;

            id = AppResourceIds.id.soldOutNoData;
            TextView soldOutNoData = ViewBindings.findChildViewById(rootView, id);
            if (soldOutNoData == null) {
                break missingId;
            }

            id = AppResourceIds.id.soldOutRV;
            // The result is cast to RecyclerView, so a view of another class under this id throws
            // ClassCastException rather than breaking.
            RecyclerView soldOutRV = ViewBindings.findChildViewById(rootView, id);
            if (soldOutRV == null) {
                break missingId;
            }

            id = AppResourceIds.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = AppResourceIds.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new ActivitySoldOutBinding((LinearLayout) rootView, backIV, backPress,
                soldOutMainLL, soldOutNoData, soldOutRV, swipeRefreshLayout, titleTV);
        }
        // getResourceName supplies the id's package:type/name form, so the message names the view
        // instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
