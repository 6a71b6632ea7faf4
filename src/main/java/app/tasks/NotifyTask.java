/*
 * Runnable with two behaviors fixed by which constructor built it. The WorkKey form notifies every
 * listener of an ErrorRunnable, while holding its lock, that the work executed. The
 * ActivityPhotoDownload form passes the dialog controller and flag to that activity's static
 * dismiss helper.
 */
package app.tasks;

import app.shared.WorkKey;
import app.ui.AlertDialogController;

import com.veldevan.gujjubuysell.activity.ActivityPhotoDownload;

import java.util.Iterator;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public NotifyTask(ErrorRunnable target, WorkKey payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        // Listeners notified through this form always receive false as the reschedule value.
        this.flag = false;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ErrorRunnable errorRunnable = (ErrorRunnable) this.target;
                WorkKey workGenerationalId = (WorkKey) this.payload;
                // Holds the same lock as DispatchTask's job finishing, so these notifications
                // cannot interleave with it.
                synchronized (errorRunnable.lock) {
                    Iterator<TalukaItemClickListener> it = errorRunnable.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onExecuted(workGenerationalId, this.flag);
                    }
                }
                return;
            default:
                ActivityPhotoDownload activityPhotoDownload = (ActivityPhotoDownload) this.target;
                AlertDialogController alertDialogController = (AlertDialogController) this.payload;
                boolean flag = this.flag;
                ActivityPhotoDownload.invokeDismissDialog(activityPhotoDownload, alertDialogController, flag);
                return;
        }
    }

    public NotifyTask(ActivityPhotoDownload target, AlertDialogController payload, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }
}
