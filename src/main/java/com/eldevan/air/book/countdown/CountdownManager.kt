/*
 * Runs a one-second countdown toward a wall-clock end time and publishes the seconds left, plus a
 * running-out flag, through a StateFlow. When the count reaches zero it sends one Expired event
 * through a replaying SharedFlow. Each tick recomputes the remaining time from the clock instead
 * of decrementing a counter, so late wake-ups do not make the count drift. startTimer launches the
 * loop. stopAndResetTimer cancels the loop, moves the end time and restores the full-duration
 * state. The duration and the threshold both come from CountdownValuesProvider.
 */
package com.eldevan.air.book.countdown

import com.eldevan.mountainview.coroutine.AppDispatchersImpl
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CountdownManager(val countdownValuesProvider: CountdownValuesProvider) {
    /**
     * Seconds since the epoch from the system clock, narrowed to Int.
     */
    val timeProvider: TimeProvider = object : TimeProvider {
        override fun getCurrentTimeSeconds(): Int {
            return (Date().time / 1000).toInt()
        }
    }
    private val scope = CoroutineScope(AppDispatchersImpl.Default)
    /**
     * Set at construction and again by stopAndResetTimer, so the countdown runs from then, not
     * from startTimer.
     */
    private var endTimeSeconds =
        countdownValuesProvider.totalSeconds + timeProvider.getCurrentTimeSeconds()

    private val _state: MutableStateFlow<State> =
        MutableStateFlow(State(countdownValuesProvider.totalSeconds, isRunningOut = false))

    val state: StateFlow<State> = _state
    /**
     * Keeps the last Expired for new collectors, and a second emit drops the older one.
     */
    private var _expired: MutableSharedFlow<Expired> =
        MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    val expired: SharedFlow<Expired> = _expired

    var job: Job? = null
        private set

    fun startTimer() {
        job = scope.launch {
            while (true) {
                delay(1000)
                // Clamped at zero, so a tick that arrives after the end time still reports 0 and
                // triggers expiry.
                val time = max(endTimeSeconds - timeProvider.getCurrentTimeSeconds(), 0)

                // The threshold is inclusive: with a threshold of 60, 61 seconds left is normal
                // and 60 is running out.
                _state.value = if (time > countdownValuesProvider.isRunningOutSeconds()) {
                    State(time = time, isRunningOut = false)
                } else {
                    State(time = time, isRunningOut = true)
                }


                if (time == 0) {
                    _expired.emit(Expired())
                    // Cancels this timer's coroutine; the next delay ends the loop.
                    cancel()
                }
            }
        }
    }

    fun stopAndResetTimer() {
        job?.cancel()
        // Moves the end time, so a later startTimer counts the full duration again.
        endTimeSeconds = countdownValuesProvider.totalSeconds + timeProvider.getCurrentTimeSeconds()
        // The state is set inside a launched coroutine, so it changes after this method returns.
        scope.launch {
            _state.value =
                State(time = countdownValuesProvider.totalSeconds, isRunningOut = false)
        }
    }

    /**
     * hasShownDialog is a var on the replayed instance, so a change is seen by later collectors of
     * that event.
     */
    data class Expired(var hasShownDialog: Boolean = false)
    data class State(val time: Int, val isRunningOut: Boolean)

    interface TimeProvider {
        fun getCurrentTimeSeconds(): Int
    }
}
