/*
 * Keeps a stack of created activity classes and reports a Homes entry tap when a marked activity
 * opens over an unmarked one. onActivityCreated reads the current top class, starts a background
 * check on that value, then pushes the new class. onActivityDestroyed removes the newest matching
 * class. The stack is changed only in these callbacks; the coroutine uses only captured values.
 */
package com.eldevan.mountainview.homes.core.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fires [HomesTrackingEvent.HOMES_TAPPED_ENTRY] when an activity marked with [HomesEntryMarker] is created
 * on top of an activity that isn't marked as an entry point.
 */
class HomesActivityLifecycleMonitor(private val baseHomesTracker: BaseHomesTracker) : Application.ActivityLifecycleCallbacks {

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Ordered oldest to newest, and duplicates are allowed, so a class opened twice appears twice.
     */
    private val activityStack = LinkedList<Class<Activity>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val activityClass = activity.javaClass as Class<Activity>
        // This is read before the add at the end, so it is the activity beneath the new one. It is
        // null when the stack is empty, which counts as an unmarked predecessor.
        val previousTopActivityClass = activityStack.lastOrNull()
        coroutineScope.launch {
            val isDistinctActivity = activityClass != previousTopActivityClass

            // Class.interfaces lists only interfaces declared on that exact class, so a marker
            // inherited from a superclass is not found.
            val homesEntryTag =
                activityClass.interfaces.firstOrNull { it == HomesEntryMarker::class.java }

            if (isDistinctActivity && homesEntryTag != null) {
                val previousEntryMarker =
                    previousTopActivityClass
                        ?.interfaces
                        ?.firstOrNull { it == HomesEntryMarker::class.java }

                if (previousEntryMarker == null) {
                    baseHomesTracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_ENTRY)
                }
            }
        }
        activityStack.add(activityClass)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) {
        // Drops the newest entry holding the destroyed activity's class.
        activityStack.removeLastOccurrence(activity.javaClass)
    }
}
