package com.eldevan.mountainview.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object VisibilityObserver {

    // while visibility threshold actually do depends on real world visibility changes, the
    // checking of when a duration threshold is met is completely time-based
    // visibility as passed in is only responsible for informing our tracking of what that time is
    // But its our job to
    // - continue polling for a duration threshold reached
    //    -- signal off the duration threshold by calling back to the owning view
    //    -- clear the duration tracking state of a threshold once it has been signalled
    // - continue polling UNLESS
    //    -- there are no observations left
    //    -- no visibility change has been reported for a while
    private val observations: ConcurrentHashMap<String, BaseObservationData> =
        ConcurrentHashMap<String, BaseObservationData>()
    private val observationScope = CoroutineScope(SupervisorJob())
    private val isPolling = AtomicBoolean(false)
    private val observationMutex = Mutex()
    private var lastVisibilityUpdateTime = System.currentTimeMillis()

    private suspend fun pollDurationThresholds() {
        // Keep polling while polling is enabled and there is something to observe
        while (isPolling.get() && observations.isNotEmpty()) {
            // The 250 ms tick bounds how late a threshold fires. A 1000 ms threshold fires between
            // 1000 and about 1250 ms after entering view.
            delay(250)
            val currentTime = System.currentTimeMillis()

            // External mechanism for killing this loop after inactivity
            if (currentTime - lastVisibilityUpdateTime > 5000) {
                isPolling.set(false)
                break
            }

            // Collect observations that should be removed after scanning
            val observationsToRemove = mutableListOf<String>()

            observationMutex.withLock {
                for ((id, data) in observations) {
                    checkAndTriggerThresholds(data, currentTime)

                    // Track for removal if no thresholds remain
                    if (data.thresholdStates.isEmpty()) {
                        observationsToRemove.add(id)
                    }
                }
            }

            // Removal happens after the locked scan because removeObservations takes the same
            // non-reentrant Mutex, and calling it inside withLock would suspend forever.
            removeObservations(observationsToRemove)
        }

        // Clearing the flag when the loop ends for an empty map lets the next register relaunch
        // it.
        isPolling.set(false)
    }

    private fun checkAndTriggerThresholds(data: BaseObservationData, currentTime: Long) {
        val triggered = mutableListOf<VisibilityThreshold.WithDuration>()

        for (threshold in data.durationThresholds) {
            // Thresholds with no state, either never updated or already fired, are skipped.
            val tracking = data.thresholdStates[threshold] ?: continue
            if (tracking.visibilityStartTime != null && tracking.isVisible) {
                val elapsedTime = currentTime - tracking.visibilityStartTime
                if (elapsedTime >= threshold.durationMillis) {
                    // A met threshold fires once and its state is dropped below. Later polls skip
                    // it until updateVisibilityStates recreates it as not visible, which restarts
                    // its timer.
                    data.thresholdStates[threshold] = tracking.copy(visibilityStartTime = null)
                    triggered.add(threshold)

                    // The callback is posted to the main thread instead of running inline in this
                    // locked scan.
                    CoroutineScope(Dispatchers.Main).launch {
                        data.onVisible(threshold)
                    }
                }
            }
        }

        for (threshold in triggered) {
            data.thresholdStates.remove(threshold)
        }
    }

    suspend fun register(instanceId: String, data: BaseObservationData) {
        observationMutex.withLock {
            observations[instanceId] = data

            // Reset the inactivity timer on new observations
            lastVisibilityUpdateTime = System.currentTimeMillis()
            // compareAndSet lets only one caller launch the loop, so there is never more than one
            // poll loop started per stop.
            if (isPolling.compareAndSet(false, true)) {
                observationScope.launch {
                    pollDurationThresholds()
                }
            }
        }
    }

    suspend fun removeObservations(instanceIds: List<String>) {
        if (instanceIds.isEmpty()) return
        observationMutex.withLock {
            for (instanceId in instanceIds) {
                observations.remove(instanceId)
            }
        }
    }

    suspend fun unregister(instanceId: String) {
        observationMutex.withLock {
            observations.remove(instanceId)
            // If there are no observations pending, then we can stop polling
            // because there's nothing left to react to
            // we can rebootstrap the polling top-level loop when we next need it
            if (observations.isEmpty()) isPolling.set(false)
        }
    }

    suspend fun updateVisibilityStates(
        instanceId: String,
        isInRange: (VisibilityThreshold.WithDuration) -> Boolean
    ) {
        // Unknown ids are ignored. The lookup happens before taking the lock.
        val data = observations[instanceId] ?: return
        observationMutex.withLock {
            // Start polling if it is not already running
            if (isPolling.compareAndSet(false, true)) observationScope.launch { pollDurationThresholds() }
            val currentTime = System.currentTimeMillis()
            var didVisibilityChange = false
            for (threshold in data.durationThresholds) {
                // Missing state starts as not visible, so a threshold already in range counts as
                // entering view now.
                val tracking = data.thresholdStates.getOrPut(threshold) {
                    ThresholdTrackingState(isVisible = false)
                }

                val newIsVisible = isInRange(threshold)
                // For the purposes of "time-in-view", we need to track a discrete
                // boolean per threshold, rather than just a fuzzy "amount within view"
                val enteringView = !tracking.isVisible && newIsVisible
                val exitingView = tracking.isVisible && !newIsVisible
                // if we're transitioning into view, then start counting time
                // if we're exiting view, stop counting
                // if we're not transition in or out, the timer isn't touched, we just want to know if
                // it should be running or not. otherwise just keep prior state
                val visibilityStartTime = when {
                    enteringView -> currentTime
                    exitingView -> null
                    else -> tracking.visibilityStartTime
                }
                // if we're entering view, or exiting view (and therefore starting/stopping our timer check)
                // we need to update the last update time, but transitioning within either view, or
                // out of view, should not count towards this
                if (enteringView || exitingView) didVisibilityChange = true
                data.thresholdStates[threshold] = ThresholdTrackingState(newIsVisible, visibilityStartTime)
            }
            // if we've changed visibility states, i.e. we are now visible and starting polling
            // or now no longer visible and stopping polling. We track that state change time
            // because the polling loop stops once no change has been seen for more than 5s
            if (didVisibilityChange) lastVisibilityUpdateTime = currentTime
        }
    }
}
