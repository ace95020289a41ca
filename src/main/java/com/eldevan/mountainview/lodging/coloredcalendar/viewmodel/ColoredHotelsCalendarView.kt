/*
 * Groups the calendar screen's rendered State with the Effect events it emits. State is a snapshot
 * of what to show, and each Effect subclass is a single event.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.calendar.CalendarColorResolver
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.homes.AdjustDatesControls
import com.eldevan.mountainview.model.date.DayRange

sealed class ColoredHotelsCalendarView {

    /**
     * Every field except the date range is nullable, so a state can carry only the dates, with no
     * legend, button or adjust-dates controls.
     */
    data class State(
        val dates: DayRange,
        val legendView: LegendView?,
        val button: ButtonView?,
        val adjustDatesControls: AdjustDatesControls?
    )

    sealed class Effect {
        data class TrackAppError(val error: Throwable) : Effect()
        data class DayRangeSelection(val dayRange: DayRange) : Effect()
        data class SpecificDatesAdjustmentSelected(val adjustedDateOption: String) : Effect()
        object SeeWithoutDatesSelected : Effect()
        object SelectedDatesTooLongError : Effect()
        /**
         * The location may be null. SelectDatesInCover, by contrast, carries only the dates.
         */
        data class SelectDatesInList(val location: LocationOption?, val selectedDates: TravelDates) : Effect()
        data class SelectDatesInCover(val selectedDates: TravelDates) : Effect()
        data class LoadedGuidance(
            val guidanceStyle: GuidanceStyle,
            val calendarDeals: CalendarDeals
        ) : Effect()

        /**
         * Carries a MutableLiveData for the color resolver, so the receiver can post a new
         * resolver. It also carries a callback that changes the selected day range.
         */
        data class Setup(
            val calendarColorResolverObs: MutableLiveData<CalendarColorResolver>,
            val changeSelectedDayRange: (dayRange: DayRange) -> Unit
        ) : Effect()
    }
}
