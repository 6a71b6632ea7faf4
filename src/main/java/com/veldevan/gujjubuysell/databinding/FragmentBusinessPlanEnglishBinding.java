/*
 * Binds the English business plan fragment layout, a LinearLayout root holding seven required
 * children. These are a line of text, a progress bar, call, WhatsApp and YouTube text views, a
 * note and a RecyclerView. bind looks up each child by ID in a fixed order and builds the holder
 * only when all are found. Otherwise it throws a NullPointerException that names the first missing
 * ID. The root is stored twice, as rootView and as businessEnglishLL, so both fields point to one
 * object.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class FragmentBusinessPlanEnglishBinding implements ViewBinding {

    @NonNull
    public final TextView businessEightLineEng;

    /**
     * Same object as rootView, because bind fills it by casting the root view and not by a lookup.
     */
    @NonNull
    public final LinearLayout businessEnglishLL;

    @NonNull
    public final ProgressBar businessEnglishProgress;

    @NonNull
    public final TextView businessPlanCall;

    @NonNull
    public final RecyclerView businessPlanRV;

    @NonNull
    public final TextView businessPlanWhatsapp;

    @NonNull
    public final TextView businessYouTubeLink;

    @NonNull
    public final TextView notePlan;

    @NonNull
    private final LinearLayout rootView;

    private FragmentBusinessPlanEnglishBinding(@NonNull LinearLayout rootView, @NonNull TextView businessEightLineEng, @NonNull LinearLayout businessEnglishLL, @NonNull ProgressBar businessEnglishProgress, @NonNull TextView businessPlanCall, @NonNull RecyclerView businessPlanRV, @NonNull TextView businessPlanWhatsapp, @NonNull TextView businessYouTubeLink, @NonNull TextView notePlan) {
        this.rootView = rootView;
        this.businessEightLineEng = businessEightLineEng;
        this.businessEnglishLL = businessEnglishLL;
        this.businessEnglishProgress = businessEnglishProgress;
        this.businessPlanCall = businessPlanCall;
        this.businessPlanRV = businessPlanRV;
        this.businessPlanWhatsapp = businessPlanWhatsapp;
        this.businessYouTubeLink = businessYouTubeLink;
        this.notePlan = notePlan;
    }

    /**
     * Lookup order is businessEightLineEng, root cast, businessEnglishProgress, businessPlanCall,
     * businessPlanRV, businessPlanWhatsapp, businessYouTubeLink, notePlan. A failure stops the
     * chain at that point.
     */
    @NonNull
    public static FragmentBusinessPlanEnglishBinding bind(@NonNull View view) {
        // i always holds the most recently requested ID, which is the one named if the chain falls
        // through.
        int i = AppResourceIds.id.businessEightLineEng;
        TextView businessEightLineEng = (TextView) ViewBindings.findChildViewById(view, i);
        if (businessEightLineEng != null) {
            // The root cast comes after the first lookup. If businessEightLineEng is missing, a
            // root of the wrong type therefore causes the NullPointerException below, not a
            // ClassCastException.
            LinearLayout businessEnglishLL = (LinearLayout) view;
            i = AppResourceIds.id.businessEnglishProgress;
            ProgressBar businessEnglishProgress = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (businessEnglishProgress != null) {
                i = AppResourceIds.id.businessPlanCall;
                TextView businessPlanCall = (TextView) ViewBindings.findChildViewById(view, i);
                if (businessPlanCall != null) {
                    i = AppResourceIds.id.businessPlanRV;
                    RecyclerView businessPlanRV = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (businessPlanRV != null) {
                        i = AppResourceIds.id.businessPlanWhatsapp;
                        TextView businessPlanWhatsapp = (TextView) ViewBindings.findChildViewById(view, i);
                        if (businessPlanWhatsapp != null) {
                            i = AppResourceIds.id.businessYouTubeLink;
                            TextView businessYouTubeLink = (TextView) ViewBindings.findChildViewById(view, i);
                            if (businessYouTubeLink != null) {
                                i = AppResourceIds.id.notePlan;
                                TextView notePlan = (TextView) ViewBindings.findChildViewById(view, i);
                                if (notePlan != null) {
                                    // businessEnglishLL is passed as both the root argument and
                                    // the businessEnglishLL argument, so getRoot() and
                                    // businessEnglishLL return the same view.
                                    return new FragmentBusinessPlanEnglishBinding(businessEnglishLL, businessEightLineEng, businessEnglishLL, businessEnglishProgress, businessPlanCall, businessPlanRV, businessPlanWhatsapp, businessYouTubeLink, notePlan);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first four lookups succeed and businessPlanWhatsapp returns null, i
        // still holds that ID and the message ends with its id/businessPlanWhatsapp resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentBusinessPlanEnglishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBusinessPlanEnglishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated without attaching, so the returned view is the layout's own
        // LinearLayout, which bind expects.
        View root = layoutInflater.inflate(AppResourceIds.layout.fragment_business_plan_english, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true, or addView throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
