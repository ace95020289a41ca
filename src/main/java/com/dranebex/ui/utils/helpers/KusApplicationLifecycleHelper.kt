/*
 * Counts resumed activities through the lifecycle callbacks and keeps a separate flag for
 * KusMainActivity, and the two query methods read that state. Only resume and pause change
 * anything; the other callbacks do nothing.
 */
package com.dranebex.ui.utils.helpers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dranebex.ui.activities.KusMainActivity

/**
 * Follows the app's activities to tell whether any of them, or the chat's own [KusMainActivity],
 * is on screen; notifications are shown according to that.
 */
internal class KusApplicationLifecycleHelper : Application.ActivityLifecycleCallbacks {

    private var resumedActivities = 0
    /**
     * One flag covers every KusMainActivity instance, so the most recent resume or pause of any of
     * them sets it.
     */
    private var kusMainActivityResumed = false

    fun isActivityVisible(): Boolean = resumedActivities > 0

    fun isKusMainActivityVisible(): Boolean = kusMainActivityResumed

    override fun onActivityResumed(activity: Activity) {
        resumedActivities++
        if (activity is KusMainActivity) kusMainActivityResumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        // The guard keeps the count from going below zero when a pause arrives without a matching
        // resume, for example for an activity that resumed before this helper was registered.
        if (resumedActivities > 0) resumedActivities--
        if (activity is KusMainActivity) kusMainActivityResumed = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
