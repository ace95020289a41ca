/*
 * Reacts to the outcome of a review-info request and records each step with the tracker. On
 * success it logs a success event and then opens the review dialog: if reviewInfo.zzb() is true it
 * completes at once with a null result, otherwise it starts PlayCoreDialogWrapperActivity and
 * waits on a TaskCompletionSource. Either way, the resulting task gets a
 * Ratings$$ExternalSyntheticLambda1 in mode 0. On failure it logs an error event carrying an error
 * code.
 */
package com.eldevan.review;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zzc;
import com.google.android.play.core.review.zzd;
import com.eldevan.tracking.MixpanelTracker;
import com.eldevan.tracking.event.ContextualEventShell;

public final class Ratings$$ExternalSyntheticLambda0 implements OnCompleteListener {
    public final MixpanelTracker tracker;
    public final zzd reviewManager;
    public final Activity activity;
    public final Ratings ratings;

    public Ratings$$ExternalSyntheticLambda0(MixpanelTracker tracker, zzd reviewManager, Activity activity, Ratings ratings) {
        this.tracker = tracker;
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.ratings = ratings;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Object message;
        // A successful task is expected to hold a ReviewInfo, so the cast below relies on the
        // request having been a review-info request.
        if (task.isSuccessful()) {
            this.tracker.track(Ratings.Event.REQUEST_REVIEW_FLOW_SUCCESS.contextualize());
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            zzd reviewManager = this.reviewManager;
            Activity activity = this.activity;
            reviewManager.getClass();
            // An already-resolved task keeps the follow-up listener on one path, so launch
            // tracking and the timestamp save still run without any activity being started.
            if (reviewInfo.zzb()) {
                task = Tasks.forResult((Object) null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.zza());
                // Passes the activity's current system UI visibility flags to the started
                // activity.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // The task taken from this source below finishes only when the source is
                // completed, not when startActivity returns.
                intent.putExtra("result_receiver", new zzc(reviewManager.zzb, taskCompletionSource));
                activity.startActivity(intent);
                task = taskCompletionSource.getTask();
            }
            // The parameter now holds whichever task was picked above, and mode 0 of the listener
            // handles its completion.
            task.addOnCompleteListener(new Ratings$$ExternalSyntheticLambda1(0, this.tracker, this.ratings));
            return;
        }
        Exception exception = task.getException();
        // The code is an Integer for ReviewException and the message String for
        // RuntimeExecutionException. A null exception, such as from a cancelled task, fails both
        // instanceof checks and gives -9999.
        if (exception instanceof ReviewException) {
            message = Integer.valueOf(((ReviewException) exception).getErrorCode());
        } else if (exception instanceof RuntimeExecutionException) {
            message = ((RuntimeExecutionException) exception).getMessage();
        } else {
            message = -9999;
        }
        // The cast exposes put, which attaches the code before tracking.
        ContextualEventShell contextualEventShell = (ContextualEventShell) Ratings.Event.REQUEST_REVIEW_FLOW_ERROR.contextualize();
        contextualEventShell.put("tracking_error_code", message);
        this.tracker.track(contextualEventShell);
    }
}
