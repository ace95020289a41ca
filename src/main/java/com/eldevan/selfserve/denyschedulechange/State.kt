/*
 * Screen state: Loading until data arrives, then Loaded with departure and arrival airports, local
 * times and zones (only departure airport and time are non-null), plus a changeTimes callback and
 * a requestChange action.
 */
package com.eldevan.selfserve.denyschedulechange

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

sealed class State {
    object Loading : State()
    data class Loaded(val departureAirport: String,
                      val departureTime: LocalDateTime,
                      val departureTimezone: DateTimeZone?,
                      val arrivalAirport: String?,
                      val arrivalTime: LocalDateTime?,
                      val arrivalTimezone: DateTimeZone?,
                      val changeTimes: () -> Unit,
                      val requestChange: CallToActionDenyScheduleChange) : State()
}
