/*
 * Declares the calendar screen's contract: the actions the view posts, the two states it renders,
 * and the one-off effects it consumes.
 */
package com.eldevan.mountainview.lodging.calendar.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.model.date.DayRange

object HotelsCalendarView {
    sealed class Action {
        data class ChangeSelection(val selectedDates: DayRange): Action()
        object Submit : Action()
    }

    sealed class State {
        data class PartialDateSelected(val dates : DayRange): State()
        data class DateSelected(val dates : DayRange): State()
        /**
         * This is true only in DateSelected, where mapState guarantees distinct start and end
         * days.
         */
        val isCtaVisible: Boolean
            get() = when (this) {
                is PartialDateSelected -> false
                is DateSelected -> true
            }
    }

    sealed class Effect {
        object SelectedDatesTooLongError: Effect()
        data class SelectDates(val selectedDates: TravelDates): Effect()
    }
}
