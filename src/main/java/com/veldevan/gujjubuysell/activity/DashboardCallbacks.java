package com.veldevan.gujjubuysell.activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.veldevan.gujjubuysell.adapter.DashboardAllPostAdapter;
import com.veldevan.gujjubuysell.model.ApiResponse;

import tasks.SuccessListener;
import tasks.TaskCompleteListener;

/**
 * One object serves several dashboard callbacks, and caseIndex means different things per
 * interface. In onSuccess, 1 is the resumed update check and others the first check. In
 * onComplete, 0 is the rating task and others the FCM token.
 */
public final class DashboardCallbacks implements TaskCompleteListener, SuccessListener, DashboardAllPostAdapter.OnItemClickListener {
    public final int caseIndex;

    public final DashboardActivity activity;

    /**
     * This ignores caseIndex and always opens the post details.
     */
    @Override
    public void onItemClick(ApiResponse.Data ad) {
        DashboardActivity.openPostDetails(this.activity, ad);
    }

    public DashboardCallbacks(DashboardActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.caseIndex) {
            case 1:
                DashboardActivity.onUpdateInfoResumed(this.activity, (AppUpdateInfo) result);
                break;
            default:
                DashboardActivity.onAppUpdateInfoChecked(this.activity, (AppUpdateInfo) result);
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.caseIndex) {
            case 0:
                DashboardActivity.onRateTaskDone(this.activity, task);
                break;
            default:
                DashboardActivity.onFcmTokenReceived(this.activity, task);
                break;
        }
    }
}
