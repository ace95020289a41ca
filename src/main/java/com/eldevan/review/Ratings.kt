package com.eldevan.review

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.zzd
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import java.util.concurrent.TimeUnit

/**
 * Decides when to ask for an in-app store review. The application counts launches in sharedPrefs
 * ("NumAppLaunches_Key"); the review flow stores the time of the last prompt
 * ("TimeSinceLastPromptMs_Key").
 */
class Ratings(context: Context) {

    /**
     * Each constant's own name is the event name sent when it is contextualized.
     */
    enum class Event : MixpanelEvent {
        REQUEST_REVIEW_FLOW_SUCCESS,
        REQUEST_REVIEW_FLOW_ERROR,
        LAUNCH_REVIEW_FLOW;

        override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)
    }

    val sharedPrefs: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Asks the store for a review flow once the app has been launched often enough and no prompt
     * was shown within the waiting interval; the listeners track the outcome and save the time.
     */
    fun maybeShowInAppRatings(activity: FragmentActivity, tracker: MixpanelTracker) {
        val launches = sharedPrefs.getInt(NUM_APP_LAUNCHES_KEY, 0)
        val lastPrompt = sharedPrefs.getLong(TIME_SINCE_LAST_PROMPT_KEY, 0L)
        if (launches < LAUNCHES_UNTIL_PROMPT ||
            System.currentTimeMillis() - lastPrompt < MIN_INTERVAL_BETWEEN_PROMPTS_MS) return

        val reviewManager = ReviewManagerFactory.create(activity) as zzd
        @Suppress("UNCHECKED_CAST")
        (reviewManager.requestReviewFlow() as Task<Any>)
            .addOnCompleteListener(ReviewFlowCompleteListener(tracker, reviewManager, activity, this))
    }

    companion object {
        private const val PREFERENCES_NAME = "com.eldevan.review.Ratings"
        private const val NUM_APP_LAUNCHES_KEY = "NumAppLaunches_Key"
        private const val TIME_SINCE_LAST_PROMPT_KEY = "TimeSinceLastPromptMs_Key"
        // The same thresholds as the older services.Ratings prompt: three launches, five days.
        private const val LAUNCHES_UNTIL_PROMPT = 3
        private val MIN_INTERVAL_BETWEEN_PROMPTS_MS = TimeUnit.DAYS.toMillis(5)
    }
}
