/*
 * Runs one process-wide repeating timer that calls every registered listener's onFired once per
 * polling interval, and only while at least one listener is registered. Adding a listener or
 * changing the interval goes through trySchedule, which skips, cancels or rebuilds a
 * CountDownTimer; removing the last listener cancels it. The timer restarts itself from onFinish,
 * so each firing comes one full interval after the previous countdown ended. trySchedule and the
 * restart check hold the object's monitor, while the listener list has its own lock.
 */
package com.dranebex.ui.poller

import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.Tags

internal object KusChatPollerImpl : KusChatPoller {
    private const val DEFAULT_POLLING_INTERVAL_IN_MILLISECONDS: Long = 30000

    /**
     * Setting a different value reschedules at once, and setting the same value does nothing; 0 or
     * less stops polling, e.g. 0 makes trySchedule cancel the running timer.
     */
    override var pollingIntervalInMs: Long = DEFAULT_POLLING_INTERVAL_IN_MILLISECONDS
        set(value) {
            val oldValue = field
            if (oldValue != value) {
                field = value
                logInfo("Changed Polling Interval Milliseconds from $oldValue to $value")
                trySchedule()
            }
        }
    private var isTimerRunning = false
    /**
     * Interval the current timer was built with, compared in trySchedule so an unchanged interval
     * does not restart a running timer; reset to 0 when building a timer fails.
     */
    private var currentTimerInterval: Long = 0

    private fun logDebug(msg: String) {
        KusLog.kusLogDebug("${Tags.POLLING} $msg")
    }

    private fun logInfo(msg: String) {
        KusLog.kusLogInfo("${Tags.POLLING} $msg")
    }

    @VisibleForTesting
    internal var timer: CountDownTimer? = null

    private val listeners: MutableList<KusChatPoller.Listener> = mutableListOf()

    override fun addListener(listener: KusChatPoller.Listener) {
        // Duplicates are ignored: added is false if the listener is already present, so a second
        // add never schedules.
        val added = synchronized(listeners) {
            !listeners.contains(listener) && listeners.add(listener)
        }
        if (added && !isTimerRunning) {
            trySchedule()
        }
    }

    override fun removeListener(listener: KusChatPoller.Listener) {
        synchronized(listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
                // Removing the last listener stops polling; a later add goes back through
                // trySchedule and builds a fresh timer.
                if (listeners.isEmpty()) {
                    logDebug("Polling canceling timer, no listeners...")
                    cancelTimer()
                }
            }
        }
    }

    @Synchronized
    private fun trySchedule() {
        // Checks run in this order: interval, then an already running timer with the same
        // interval, then the listener count.
        if (pollingIntervalInMs <= 0) {
            logDebug("Polling Skipping scheduling because the interval is 0")
            cancelTimer()
            return
        }

        // A running timer with the same interval keeps its countdown, so adding more listeners
        // does not push back the next firing.
        if (isTimerRunning && currentTimerInterval == pollingIntervalInMs) {
            logDebug("Skipping scheduling because timer is already running with the same interval...")
            return
        }

        synchronized(listeners) {
            if (listeners.isEmpty()) {
                logDebug("Skipping scheduling because there is no listener")
                cancelTimer()
                return
            }
        }

        // A running timer with a different interval, e.g. 30000 changed to 10000, is cancelled and
        // replaced, so the next firing comes 10000 ms after the change.
        if (isTimerRunning) {
            logDebug("Polling canceling previous timer to restart...")
            cancelTimer()
        }
        timer = newTimer(pollingIntervalInMs)
        startTimer()
    }

    private fun newTimer(intervalInMs: Long): CountDownTimer? {
        return try {
            currentTimerInterval = intervalInMs
            // Countdown length and tick interval are both intervalInMs, so only onFinish does any
            // work.
            object : CountDownTimer(intervalInMs, intervalInMs) {
                override fun onTick(millisUntilFinished: Long) { /* ignore */
                }

                override fun onFinish() {
                    logDebug("Polling Finished in $intervalInMs ms")
                    // Listeners are copied under the list lock and called outside it, so onFired
                    // may add or remove listeners without changing the list being iterated.
                    val snapshot = synchronized(listeners) { listeners.toList() }
                    snapshot.forEach { it.onFired() }
                    synchronized(this@KusChatPollerImpl) {
                        // Restarts only if this timer is still the current one and has not been
                        // cancelled; a timer replaced or cancelled while listeners ran stops here.
                        if (timer === this && isTimerRunning) {
                            start() // restart timer
                        }
                    }
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError(msg = "${Tags.POLLING} Failed to create poller", t = e)
            currentTimerInterval = 0
            null
        }
    }

    private fun cancelTimer() {
        // isTimerRunning changes only when a timer exists; with a null timer it keeps its previous
        // value.
        timer?.let {
            logDebug("Unscheduling Poll")
            it.cancel()
            isTimerRunning = false
        }
    }

    private fun startTimer() {
        timer?.let {
            logDebug("Scheduling Poll in $pollingIntervalInMs ms")
            it.start()
            isTimerRunning = true
        }
    }
}
