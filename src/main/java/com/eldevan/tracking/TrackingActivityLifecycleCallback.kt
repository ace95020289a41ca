/*
 * Flushes a Mixpanel tracker whenever an activity pauses, unless that activity is a
 * MixpanelFlushSkipperActivity. Every other lifecycle callback does nothing. The tracker is
 * fetched on each pause from the constructor's provider function, so a different one can be chosen
 * per activity.
 */
package com.eldevan.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

class TrackingActivityLifecycleCallback(
    val mixpanelTrackerProvider: (Activity) -> MixpanelTracker

) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // silent
    }

    override fun onActivityStarted(activity: Activity) {
        // silent
    }

    override fun onActivityResumed(activity: Activity) {
        // silent
    }

    override fun onActivityPaused(activity: Activity) {
        // For skipper activities the provider is never called.
        if (activity !is MixpanelFlushSkipperActivity) {
            val mixpanelTrackerProvider = mixpanelTrackerProvider(activity)
            mixpanelTrackerProvider.flush()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // silent
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // silent
    }

    override fun onActivityDestroyed(activity: Activity) {
        // silent
    }

}
