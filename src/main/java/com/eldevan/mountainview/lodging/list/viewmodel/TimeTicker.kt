/*
 * Counts down to a fixed expiry time, reports the remaining time once a second as an "expires in"
 * text, and calls `onExpire` when the countdown ends.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import android.os.CountDownTimer
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import org.joda.time.DateTime
import org.joda.time.Duration

class TimeTicker(private val expiryTime: DateTime, val onExpire: () -> Unit) {
    /**
     * Measured from the current clock on each read, so it becomes negative once the expiry time
     * has passed.
     */
    val timeRemaining: Long
        get() = expiryTime.millis - System.currentTimeMillis()

    private var timer: CountDownTimer? = null

    fun start(onTick: (TextState) -> Unit) {
        // Cancels any previous countdown so that calling `start` again never leaves two timers
        // ticking or calling `onExpire` twice.
        timer?.cancel()

        // A 1000 ms interval gives one text update per second, formatted as hours, minutes and
        // seconds.
        timer = object : CountDownTimer(timeRemaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(TextState.Value(R.string.expires_in, listOf(TextResource.FormatArg.DurationArg(Duration.millis(millisUntilFinished), TextResource.DurationFormat.DurationInHoursMinsSecs))))
            }
            override fun onFinish() { onExpire() }
        }.also {
            it.start()
        }
    }

    /**
     * Cancels the countdown and keeps the timer, so `start` can run it again later.
     */
    fun clear() { timer?.cancel() }
}
