@file:JvmName("Bindings")

package com.eldevan.launch.singlePageLaunch

import android.os.CountDownTimer
import android.widget.TextView
import com.eldevan.air.models.TravelDates
import com.eldevan.air.views.getShortDates
import com.eldevan.launch.R
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Only clears the text. The JvmName makes this callable from Java as Bindings.travelDates.
 */
fun travelDates(view: TextView) {
    view.text = null
}

/**
 * Shows the dates short (a range for a round trip), or no text without dates.
 */
fun travelDates(view: TextView, dates: TravelDates?) {
    com.eldevan.databinding.Bindings.safeText(view, dates?.getShortDates())
}

private val countdownFormatter = PeriodFormatterBuilder()
    .printZeroAlways().minimumPrintedDigits(2)
    .appendHours().appendSeparator(":")
    .appendMinutes().appendSeparator(":")
    .appendSeconds()
    .toFormatter()

/**
 * Counts down to [endCountDown] in the view, as hours, minutes and seconds, once a second; a new
 * end replaces the timer the view had, and the countdown stops at zero.
 */
fun createTimer(view: TextView, endCountDown: DateTime?) {
    (view.getTag(R.id.timer) as? CountDownTimer)?.cancel()
    val remaining = (endCountDown?.millis ?: return) - DateTime.now().millis
    val show = { millis: Long -> view.text = countdownFormatter.print(Period(maxOf(millis, 0L), PeriodType.time())) }
    show(remaining)
    if (remaining <= 0) return
    val timer = object : CountDownTimer(remaining, 1000L) {
        override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)
        override fun onFinish() = show(0L)
    }
    view.setTag(R.id.timer, timer)
    timer.start()
}
