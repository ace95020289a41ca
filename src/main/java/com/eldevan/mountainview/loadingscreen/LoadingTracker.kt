/*
 * Reports a loading-dialog dismissal as one Mixpanel event that records how long the dialog ran
 * and whether an exit button was shown and used.
 */
package com.eldevan.mountainview.loadingscreen

import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.mountainview.views.loading.LoadingFragment
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import java.util.concurrent.TimeUnit

class LoadingTracker(private val tracker: MixpanelTracker) : LoadingFragment.Tracker {

    override fun onDialogDismissed(cancelable: Boolean, userRequestedExit: Boolean, duration: Long) {
        // The duration is taken as milliseconds, and toSeconds truncates, so 1999 gives runtime_ms
        // 1999 but runtime 1.
        val builder: ContextualMixpanelWrapper = SharedMixpanelEvent.VIEWED_RUNNING_BUNNY.contextualize()
                .put("runtime_ms", duration)
                .put("runtime", TimeUnit.MILLISECONDS.toSeconds(duration))
                .put("exit_button_shown", cancelable)
                .put("user_requested_exit", userRequestedExit)

        tracker.track(builder)
    }

}
