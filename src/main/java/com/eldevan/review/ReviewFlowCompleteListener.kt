/*
 * Handles the result of a review-info request. On success it tracks a success event, launches the
 * review flow with the activity and hands that flow's completion to LaunchReviewListener, which
 * records the launch and the prompt time. On failure it tracks an error event that carries an
 * error code.
 */
package com.eldevan.review

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.zzd
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualEventShell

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
            // The result is cast to ReviewInfo, so a result of any other type throws
            // ClassCastException here.
            val reviewInfo = task.result as ReviewInfo
            // The library starts the review dialog, or completes at once when it has none to show,
            // so LaunchReviewListener still runs.
            val flow: Task<Void?> = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(LaunchReviewListener(tracker, ratings))
        } else {
            // There was some problem, continue regardless of the result.
            val exception = task.exception
            // The code depends on the exception type: a ReviewException gives its errorCode, a
            // RuntimeExecutionException gives its message, and anything else, including a null
            // exception, gives -9999.
            val trackingErrorCode: Any? = when (exception) {
                is ReviewException -> exception.errorCode
                is RuntimeExecutionException -> exception.message
                else -> -9999
            }

            tracker.track(
                (Ratings.Event.REQUEST_REVIEW_FLOW_ERROR
                    .contextualize() as ContextualEventShell)
                    .apply {
                        // The cast to ContextualEventShell above is what allows this extra
                        // property before tracking.
                        put("tracking_error_code", trackingErrorCode)
                    }
            )
        }
    }
}
