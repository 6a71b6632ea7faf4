/*
 * Lets one class stand in for three callback types used by DashboardActivity: task completion,
 * task success and adapter item clicks. The index given at construction decides which activity
 * method the completion and success callbacks reach, while item clicks ignore it and always open
 * the post details.
 */
package com.veldevan.gujjubuysell.activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.veldevan.gujjubuysell.adapter.DashboardAllPostAdapter;
import com.veldevan.gujjubuysell.model.ApiResponse;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DashboardCallbacks implements OnCompleteListener, OnSuccessListener, DashboardAllPostAdapter.OnItemClickListener {
    public final int caseIndex;

    public final DashboardActivity activity;

    @Override
    public void onItemClick(ApiResponse.Data ad) {
        this.activity.openPostDetails(ad);
    }

    public DashboardCallbacks(DashboardActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Index 1 goes to onUpdateInfoResumed and every other index to onAppUpdateInfoChecked;
        // either way the result is cast to AppUpdateInfo, so a success value of another type
        // throws ClassCastException.
        switch (this.caseIndex) {
            case 1:
                this.activity.onUpdateInfoResumed((AppUpdateInfo) result);
                break;
            default:
                this.activity.onAppUpdateInfoChecked((AppUpdateInfo) result);
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Here index 0 selects the rating handler and any other index the token handler, so the
        // same index maps differently than in onSuccess.
        switch (this.caseIndex) {
            case 0:
                this.activity.onRateTaskDone(task);
                break;
            default:
                this.activity.onFcmTokenReceived(task);
                break;
        }
    }
}
