/*
 * Binds the English plan fragment layout, a LinearLayout root with seven required children looked
 * up by ID. These are a line of text, a progress bar, a note, call and WhatsApp text views, a
 * RecyclerView and a YouTube link. bind tries them in a fixed order and builds the holder only if
 * every lookup succeeds. Otherwise a NullPointerException names the first missing ID. The root is
 * stored both as rootView and as planEnglishLL.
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

public final class FragmentPlanEnglishBinding implements ViewBinding {

    @NonNull
    public final TextView eightLineEng;

    @NonNull
    public final ProgressBar englishProgress;

    @NonNull
    public final TextView notePlan;

    @NonNull
    public final TextView planCall;

    /**
     * The same object as rootView, since bind fills it by casting the root view.
     */
    @NonNull
    public final LinearLayout planEnglishLL;

    @NonNull
    public final RecyclerView planRV;

    @NonNull
    public final TextView planWhatsapp;

    @NonNull
    public final TextView youTubeLink;

    @NonNull
    private final LinearLayout rootView;

    private FragmentPlanEnglishBinding(@NonNull LinearLayout rootView, @NonNull TextView eightLineEng, @NonNull ProgressBar englishProgress, @NonNull TextView notePlan, @NonNull TextView planCall, @NonNull LinearLayout planEnglishLL, @NonNull RecyclerView planRV, @NonNull TextView planWhatsapp, @NonNull TextView youTubeLink) {
        this.rootView = rootView;
        this.eightLineEng = eightLineEng;
        this.englishProgress = englishProgress;
        this.notePlan = notePlan;
        this.planCall = planCall;
        this.planEnglishLL = planEnglishLL;
        this.planRV = planRV;
        this.planWhatsapp = planWhatsapp;
        this.youTubeLink = youTubeLink;
    }

    /**
     * Order is eightLineEng, englishProgress, notePlan, planCall, root cast, planRV, planWhatsapp,
     * youTubeLink. Each null result ends the chain and goes to the throw.
     */
    @NonNull
    public static FragmentPlanEnglishBinding bind(@NonNull View view) {
        // i follows each requested ID so the final exception can name whichever one was missing.
        int i = AppResourceIds.id.eightLineEng;
        TextView eightLineEng = (TextView) ViewBindings.findChildViewById(view, i);
        if (eightLineEng != null) {
            i = AppResourceIds.id.englishProgress;
            ProgressBar englishProgress = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (englishProgress != null) {
                i = AppResourceIds.id.notePlan;
                TextView notePlan = (TextView) ViewBindings.findChildViewById(view, i);
                if (notePlan != null) {
                    i = AppResourceIds.id.planCall;
                    TextView planCall = (TextView) ViewBindings.findChildViewById(view, i);
                    if (planCall != null) {
                        // The root is cast only after four children are found. A root of the wrong
                        // type with eightLineEng missing therefore yields the
                        // NullPointerException, not a ClassCastException.
                        LinearLayout planEnglishLL = (LinearLayout) view;
                        i = AppResourceIds.id.planRV;
                        RecyclerView planRV = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (planRV != null) {
                            i = AppResourceIds.id.planWhatsapp;
                            TextView planWhatsapp = (TextView) ViewBindings.findChildViewById(view, i);
                            if (planWhatsapp != null) {
                                i = AppResourceIds.id.youTubeLink;
                                TextView youTubeLink = (TextView) ViewBindings.findChildViewById(view, i);
                                if (youTubeLink != null) {
                                    // planEnglishLL fills both the root argument and the
                                    // planEnglishLL argument, so the two fields share one view.
                                    return new FragmentPlanEnglishBinding(planEnglishLL, eightLineEng, englishProgress, notePlan, planCall, planEnglishLL, planRV, planWhatsapp, youTubeLink);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to planRV is found but planWhatsapp is not, i holds
        // planWhatsapp's ID and the message ends with id/planWhatsapp.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentPlanEnglishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPlanEnglishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the LinearLayout root reaches bind rather than the
        // parent.
        View root = layoutInflater.inflate(AppResourceIds.layout.fragment_plan_english, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
