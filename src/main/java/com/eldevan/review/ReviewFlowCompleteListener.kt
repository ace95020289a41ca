package com.eldevan.review

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.zzc
import com.google.android.play.core.review.zzd
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualEventShell

/**
 * Handles the review-info request result. On success it starts or skips the review dialog; on
 * failure it only tracks an error event.
 */
internal class ReviewFlowCompleteListener(
    private val tracker: MixpanelTracker,
    private val reviewManager: zzd,
    private val activity: FragmentActivity,
    private val ratings: Ratings
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            tracker.track(Ratings.Event.REQUEST_REVIEW_FLOW_SUCCESS.contextualize())
            val reviewInfo = task.result as ReviewInfo
            val flow: Task<Void?>
            // When zzb() is true no dialog starts, and flow is an already-completed task so
            // LaunchReviewListener still runs.
            if (reviewInfo.zzb()) {
                flow = Tasks.forResult(null)
            } else {
                val completionSource = TaskCompletionSource<Void?>()
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
                    putExtra("confirmation_intent", reviewInfo.zza())
                    putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    putExtra("result_receiver", zzc(reviewManager.zzb, completionSource))
                }
                activity.startActivity(intent)
                // This task finishes only when completionSource is completed, which this method
                // never does itself.
                flow = completionSource.task
            }
            flow.addOnCompleteListener(LaunchReviewListener(tracker, ratings))
        } else {
            // There was some problem, continue regardless of the result.
            val exception = task.exception
            // An Int for ReviewException, the message String for RuntimeExecutionException, else
            // -9999, including when exception is null.
            val trackingErrorCode: Any? = when (exception) {
                is ReviewException -> exception.errorCode
                is RuntimeExecutionException -> exception.message
                else -> -9999
            }

            tracker.track(
                (Ratings.Event.REQUEST_REVIEW_FLOW_ERROR
                    .contextualize() as ContextualEventShell)
                    .apply {
                        put("tracking_error_code", trackingErrorCode)
                    }
            )
        }
    }
}
