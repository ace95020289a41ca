/*
 * Shows the platform time picker in the device's 12- or 24-hour style and reports the picked time,
 * clamped into the optional min and max.
 */
package com.eldevan.remote_ui.android.views.dialog

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import org.joda.time.LocalTime
import org.joda.time.ReadablePartial

fun showTimePicker(context: Context,
                   minTime: LocalTime?,
                   maxTime: LocalTime?,
                   initialTime: LocalTime?,
                   onTimeSelected: (LocalTime) -> Unit){

    val is24Hour = DateFormat.is24HourFormat(context)
    TimePickerDialog(context,{ _, hourOfTheDay, minute ->
            val newTime = LocalTime(hourOfTheDay,minute).coerceIn<ReadablePartial>(minTime, maxTime) as LocalTime
            onTimeSelected(newTime)
    },initialTime?.hourOfDay ?: 12, initialTime?.minuteOfHour ?: 0, is24Hour).show()
}
