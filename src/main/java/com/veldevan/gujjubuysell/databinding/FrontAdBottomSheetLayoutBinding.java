/*
 * Binds the front ad bottom sheet layout, which has a LinearLayout root, a title TextView and four
 * option rows. inflate builds the view tree and bind looks up the five children in turn. bind then
 * hands them to the private constructor, and code that already has an inflated root may call bind
 * directly. A missing child stops the process with a NullPointerException naming its ID. The root
 * doubles as the container field.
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
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class FrontAdBottomSheetLayoutBinding implements ViewBinding {

    /**
     * Holds the same LinearLayout as rootView, because bind assigns the root view to both.
     */
    @NonNull
    public final LinearLayout bottomSheetContainer;

    @NonNull
    public final LinearLayout frontAdCallDialogLL;

    @NonNull
    public final LinearLayout frontAdInstaDialogLL;

    @NonNull
    public final TextView frontAdTitle;

    @NonNull
    public final LinearLayout frontAdWhatsappDialogLL;

    @NonNull
    public final LinearLayout frontAdYoutubeDialogLL;

    @NonNull
    private final LinearLayout rootView;

    private FrontAdBottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheetContainer, @NonNull LinearLayout frontAdCallDialogLL, @NonNull LinearLayout frontAdInstaDialogLL, @NonNull TextView frontAdTitle, @NonNull LinearLayout frontAdWhatsappDialogLL, @NonNull LinearLayout frontAdYoutubeDialogLL) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.frontAdCallDialogLL = frontAdCallDialogLL;
        this.frontAdInstaDialogLL = frontAdInstaDialogLL;
        this.frontAdTitle = frontAdTitle;
        this.frontAdWhatsappDialogLL = frontAdWhatsappDialogLL;
        this.frontAdYoutubeDialogLL = frontAdYoutubeDialogLL;
    }

    /**
     * The root is cast before any lookup, so a view that is not a LinearLayout fails at once with
     * ClassCastException. The children are then searched in order: call, insta, title, whatsapp,
     * youtube.
     */
    @NonNull
    public static FrontAdBottomSheetLayoutBinding bind(@NonNull View view) {
        LinearLayout bottomSheetContainer = (LinearLayout) view;
        // i always holds the ID of the current lookup, which the exception message uses if that
        // lookup fails.
        int i = AppResourceIds.id.frontAdCallDialogLL;
        LinearLayout frontAdCallDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (frontAdCallDialogLL != null) {
            i = AppResourceIds.id.frontAdInstaDialogLL;
            LinearLayout frontAdInstaDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (frontAdInstaDialogLL != null) {
                i = AppResourceIds.id.frontAdTitle;
                TextView frontAdTitle = (TextView) ViewBindings.findChildViewById(view, i);
                if (frontAdTitle != null) {
                    i = AppResourceIds.id.frontAdWhatsappDialogLL;
                    LinearLayout frontAdWhatsappDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (frontAdWhatsappDialogLL != null) {
                        i = AppResourceIds.id.frontAdYoutubeDialogLL;
                        LinearLayout frontAdYoutubeDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (frontAdYoutubeDialogLL != null) {
                            return new FrontAdBottomSheetLayoutBinding((LinearLayout) view, bottomSheetContainer, frontAdCallDialogLL, frontAdInstaDialogLL, frontAdTitle, frontAdWhatsappDialogLL, frontAdYoutubeDialogLL);
                        }
                    }
                }
            }
        }
        // For example, if the call and insta rows exist but frontAdTitle does not, i holds
        // frontAdTitle's ID and the message ends with id/frontAdTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FrontAdBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FrontAdBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated LinearLayout and not viewGroup.
        // The root is then attached by hand.
        View root = layoutInflater.inflate(AppResourceIds.layout.front_ad_bottom_sheet_layout, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true, otherwise addView throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
