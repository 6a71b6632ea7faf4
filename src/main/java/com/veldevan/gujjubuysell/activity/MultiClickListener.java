/*
 * Dispatches a click to a handler on whichever adapter, activity or snackbar was supplied as
 * target, together with a second object as argument; an index fixed at construction selects the
 * pairing. Target and argument are plain Objects cast only when clicked, so a mismatched trio is
 * accepted at construction and throws ClassCastException on the first click.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.veldevan.gujjubuysell.adapter.AddAdPlanAdapter;
import com.veldevan.gujjubuysell.adapter.BusinessPlanEngAdapter;
import com.veldevan.gujjubuysell.adapter.DashboardAllPostAdapter;
import com.veldevan.gujjubuysell.adapter.ItemListAdapter;
import com.veldevan.gujjubuysell.adapter.PlanEnglishAdapter;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.BusinessPlanModel;
import com.veldevan.gujjubuysell.model.PlanModel;

import java.util.List;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Receiver of the call; its required type depends on caseIndex.
     */
    public final Object target;

    public final int caseIndex;
    /**
     * Payload handed to the handler: a List for index 0, a PlanModel for 1 and 5, a
     * BusinessPlanModel for 2, and an ApiResponse.Data for 3 and 4.
     */
    public final Object argument;

    public MultiClickListener(Object target, int caseIndex, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Any index outside 0 to 5, negatives included, falls to the default branch, which expects
        // a Snackbar target and a View.OnClickListener argument.
        switch (this.caseIndex) {
            case 0:
                ((ActivityPhotoDownload) this.target).onDownloadClick((List) this.argument, view);
                break;
            case 1:
                // Unlike the other cases this calls a static entry point that takes the adapter as
                // its first parameter, because the plan handler on that adapter is private.
                AddAdPlanAdapter.onPlanClick((AddAdPlanAdapter) this.target, (PlanModel) this.argument, view);
                break;
            case 2:
                ((BusinessPlanEngAdapter) this.target).dialPlan((BusinessPlanModel) this.argument, view);
                break;
            case 3:
                ((DashboardAllPostAdapter) this.target).notifyItemClick((ApiResponse.Data) this.argument, view);
                break;
            case 4:
                ((ItemListAdapter) this.target).openDetailsOrAd((ApiResponse.Data) this.argument, view);
                break;
            case 5:
                ((PlanEnglishAdapter) this.target).openSelectAds((PlanModel) this.argument);
                break;
            default:
                // Forward the click to the wrapped listener, then dismiss the Snackbar
                Snackbar tracker = (Snackbar) this.target;
                ((View.OnClickListener) this.argument).onClick(view);
                // If the wrapped listener throws, the Snackbar is not dismissed.
                tracker.dismiss();
                break;
        }
    }
}
