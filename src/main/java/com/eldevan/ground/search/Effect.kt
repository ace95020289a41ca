/*
 * Sealed set of effects the search screen emits for its host to act on. OnSearch carries non-null
 * locations and full date-times. OnDateSelectionTapped carries every value as nullable, so it can
 * describe a partly filled form. OpenTimePickerDialog passes the picker bounds together with a
 * callback for the chosen time.
 */
package com.eldevan.ground.search

import com.eldevan.autocomplete.LocationOption
import com.eldevan.tracking.event.Trackable
import com.wdullaer.materialdatetimepicker.time.Timepoint

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

sealed class Effect {
    data class OnSearch(
        val pickUpLocation: LocationOption,
        val dropOffLocation: LocationOption,
        val pickUpDateTime: LocalDateTime,
        val dropOffDateTime: LocalDateTime,
        val age: Int?
    ) : Effect()

    /**
     * onTimeChanged is a lambda field, so two instances are equal only when they hold the same
     * lambda object.
     */
    data class OpenTimePickerDialog(
        val selectedTime: Timepoint,
        val minimumTime: Timepoint?,
        val interval: Timepoint,
        val onTimeChanged: (Int?, Int?) -> Unit
    ) : Effect()

    data class OnDateSelectionTapped(
        val pickUpLocation: LocationOption?,
        val dropOffLocation: LocationOption?,
        val pickUpDate: LocalDate?,
        val dropOffDate: LocalDate?,
        val pickUpTime: LocalTime?,
        val dropOffTime: LocalTime?,
        val age: Int?
    ): Effect()

    data class OnSearchSuggestionTapped(
        val trackableProperties: Trackable?
    ): Effect()
}
