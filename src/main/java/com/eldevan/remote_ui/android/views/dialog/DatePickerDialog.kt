/*
 * Shows a Material date picker for Joda LocalDate values and converts every date to and from UTC
 * midnight milliseconds, the form the picker works in. The optional min and max dates limit the
 * calendar range and also feed validators that disable days outside it. The chosen day is passed
 * to onDateSelected.
 */
package com.eldevan.remote_ui.android.views.dialog

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

fun FragmentManager.showDatePicker(
        initialDate: LocalDate?,
        minDate: LocalDate?,
        maxDate: LocalDate?,
        panelTitle: String? = null,
        onDateSelected: (LocalDate) -> Unit,
){
    val constraintsBuilder = CalendarConstraints.Builder()
        // Start and end only limit which months the calendar shows; the validators below are what
        // disable individual days.
        minDate?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis?.let {
            constraintsBuilder.setStart(it)
        }
        maxDate?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis?.let {
            constraintsBuilder.setEnd(it)
        }
    // With neither bound set this list is empty, and allOf then rejects no day.
    val validators = arrayOf(
            minDate?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis?.let { DateValidatorPointForward.from(it) },
            maxDate?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis?.let {DateValidatorPointBackward.before(it)}).filterNotNull()
    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setCalendarConstraints(constraintsBuilder
            .setValidator(CompositeDateValidator.allOf(validators))
            .build()).apply {
            initialDate?.let { setSelection(it.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis) }
        }.build()
    datePicker.addOnPositiveButtonClickListener { onDateSelected(it.toLocalDate()) }
    // panelTitle is passed as the fragment tag, so it is not shown as a heading.
    datePicker.show(this , panelTitle)

}

/**
 * Reading the value in UTC keeps the day equal to the UTC midnight the picker reports; in a zone
 * behind UTC, the same value would fall on the previous day.
 */
private fun Long.toLocalDate(): LocalDate = LocalDate(this, DateTimeZone.UTC)
