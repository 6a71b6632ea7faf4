/*
 * Binds the business card bottom sheet layout by wrapping its root and seven required children in
 * one holder of final fields. The children are the title and six option rows. Calls go from
 * inflate to bind to the private constructor, and code that already has an inflated root can call
 * bind on it directly. If any child lookup fails, no binding is built and a NullPointerException
 * names the first ID that was not found. The root also serves as the container field, so that
 * field needs no lookup.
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

public final class BusinessCardBottomSheetLayoutBinding implements ViewBinding {

    /**
     * Refers to the same LinearLayout object as rootView, because bind assigns the root view to it
     * instead of searching for a child.
     */
    @NonNull
    public final LinearLayout bottomSheetContainer;

    @NonNull
    public final TextView bottomSheetTitle;

    @NonNull
    public final LinearLayout callDialogLL;

    @NonNull
    public final LinearLayout instaDialogLL;

    @NonNull
    public final LinearLayout installDialogLL;

    /**
     * Private, and reached only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout webSiteDialogLL;

    @NonNull
    public final LinearLayout whatsappDialogLL;

    @NonNull
    public final LinearLayout youtubeDialogLL;

    private BusinessCardBottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheetContainer, @NonNull TextView bottomSheetTitle, @NonNull LinearLayout callDialogLL, @NonNull LinearLayout instaDialogLL, @NonNull LinearLayout installDialogLL, @NonNull LinearLayout webSiteDialogLL, @NonNull LinearLayout whatsappDialogLL, @NonNull LinearLayout youtubeDialogLL) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.bottomSheetTitle = bottomSheetTitle;
        this.callDialogLL = callDialogLL;
        this.instaDialogLL = instaDialogLL;
        this.installDialogLL = installDialogLL;
        this.webSiteDialogLL = webSiteDialogLL;
        this.whatsappDialogLL = whatsappDialogLL;
        this.youtubeDialogLL = youtubeDialogLL;
    }

    /**
     * The view must be the layout's LinearLayout root, otherwise the first cast throws
     * ClassCastException. The lookups run in a fixed order (title, call, insta, install, website,
     * whatsapp, youtube) and stop at the first null result.
     */
    @NonNull
    public static BusinessCardBottomSheetLayoutBinding bind(@NonNull View view) {
        LinearLayout bottomSheetContainer = (LinearLayout) view;
        // i is reassigned before each lookup, so when the chain falls through it still holds the
        // ID whose lookup returned null.
        int i = AppResourceIds.id.bottomSheetTitle;
        TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(view, i);
        if (bottomSheetTitle != null) {
            i = AppResourceIds.id.callDialogLL;
            LinearLayout callDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (callDialogLL != null) {
                i = AppResourceIds.id.instaDialogLL;
                LinearLayout instaDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (instaDialogLL != null) {
                    i = AppResourceIds.id.installDialogLL;
                    LinearLayout installDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (installDialogLL != null) {
                        i = AppResourceIds.id.webSiteDialogLL;
                        LinearLayout webSiteDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (webSiteDialogLL != null) {
                            i = AppResourceIds.id.whatsappDialogLL;
                            LinearLayout whatsappDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (whatsappDialogLL != null) {
                                i = AppResourceIds.id.youtubeDialogLL;
                                LinearLayout youtubeDialogLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (youtubeDialogLL != null) {
                                    return new BusinessCardBottomSheetLayoutBinding((LinearLayout) view, bottomSheetContainer, bottomSheetTitle, callDialogLL, instaDialogLL, installDialogLL, webSiteDialogLL, whatsappDialogLL, youtubeDialogLL);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. For example, if the title, call and insta rows
        // are found but installDialogLL is not, i holds installDialogLL's ID and the message ends
        // with its full name in package:id/installDialogLL form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BusinessCardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BusinessCardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false because inflate would otherwise return the parent, and bind
        // would receive the wrong view. The root is added by hand below instead.
        View root = layoutInflater.inflate(AppResourceIds.layout.business_card_bottom_sheet_layout, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, or this addView call throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
