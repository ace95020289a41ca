package com.eldevan.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.eldevan.tracking.MixpanelTracker

internal class LaunchReviewListener(
    private val tracker: MixpanelTracker,
    private val ratings: Ratings
) : OnCompleteListener<Void?> {

    override fun onComplete(task: Task<Void?>) {
        // The flow has finished. No matter the result, record the launch and the prompt time.
        tracker.track(Ratings.Event.LAUNCH_REVIEW_FLOW.contextualize())
        // This is saved even when the flow failed. apply() updates memory at once and writes to
        // disk in the background.
        ratings.sharedPrefs.edit().putLong("TimeSinceLastPromptMs_Key", System.currentTimeMillis()).apply()
    }

}
