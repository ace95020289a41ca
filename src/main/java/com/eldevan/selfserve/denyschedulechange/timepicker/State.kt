/*
 * Holds everything the schedule-change time picker screen renders: each leg's airport, date, time
 * zone and chosen time, plus free-text info. It also carries the callbacks the screen invokes to
 * open date pickers, update the open picker, edit info and apply.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager.TimeSelection
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

data class State(
    val departingAirport: String?,
    val departingDate: LocalDateTime?,
    val departingTimeZone: DateTimeZone?,
    val departingTime: TimeSelection?,
    val arrivingAirport: String?,
    val arrivingDate: LocalDateTime?,
    val arrivingTimeZone: DateTimeZone?,
    val arrivingTime: TimeSelection?,
    val additionalInfo: String,
    val picker: PickerState?,
    val onOpenDepartingDatePicker: () -> Unit,
    val onOpenArrivingDatePicker: () -> Unit,
    val updateOpenPicker: (TimeSelection) -> Unit,
    val updateAdditionalInfo: (String) -> Unit,
    val onApply: () -> Unit
)
