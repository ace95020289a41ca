package com.eldevan.mountainview.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [ApplicationForegroundListener] observes application state for foreground/backgrounds events.
 * The application is foregrounded if at least one activity is started (i.e. between onActivityStarted and onActivityStopped)
 */
abstract class ApplicationForegroundListener(scope: CoroutineScope) : Application.ActivityLifecycleCallbacks {

    private val logger: Logger by lazy { getLogger(ApplicationForegroundListener::class.java.simpleName) }

    // Keeps track of the number of foregrounded (started and not stopped) activities.
    private val foregroundedActivityCount: MutableStateFlow<Int?> = MutableStateFlow(null)

    init {
        scope.launch {
            // Only crossings of zero reach the callbacks. Moving between activities starts the new
            // one (count 2) before stopping the old one (1), so nothing fires. Null emits nothing.
            foregroundedActivityCount.filterNotNull()
                .map { it > 0 }
                .distinctUntilChanged()
                .collect { foregrounded -> if (foregrounded) onApplicationForegrounded() else onApplicationBackgrounded() }
        }
    }

    abstract fun onApplicationForegrounded()

    abstract fun onApplicationBackgrounded()

    /* we are not interested in the activities resumed/paused calls */
    final override fun onActivityResumed(activity: Activity) {}
    final override fun onActivityPaused(activity: Activity) {}

    /* we are not interested when instance state is saved or the activity is destroyed */
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    final override fun onActivityDestroyed(activity: Activity) {}

    /* we are not interested when activities are created */
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    final override fun onActivityStarted(activity: Activity) {
        // A null count is treated as 0, so the first start yields 1.
        foregroundedActivityCount.update { current -> (current ?: 0) + 1 }
    }

    final override fun onActivityStopped(activity: Activity) {
        foregroundedActivityCount.update { current ->
            val updated = try {
                // A null count (a stop with no prior start) throws here and is caught below.
                requireNotNull(current) - 1
            } catch (e: Exception) {
                val error = "Activity.onStop() received before Activity.onStart()"
                logger.e(error, AssumptionException(error, e))
                null
            }

            if (updated == null) {
                // The count stays null and emits nothing. The next start sets it to 1.
                null
            } else {
                // A negative count is logged but kept. It reads as backgrounded, and from -1 one
                // start only brings it to 0.
                if (updated < 0) {
                    val error = "Invalid activity count $updated"
                    logger.e(error, AssumptionException(error))
                }
                updated
            }
        }
    }
}
