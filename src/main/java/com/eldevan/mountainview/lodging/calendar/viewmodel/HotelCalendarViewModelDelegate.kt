/*
 * A selection action replaces the stored day range outright, and submit turns a complete range
 * into either a SelectDates effect or a too-long error. mapState shows the range as DateSelected
 * when it has distinct start and end days, and as PartialDateSelected otherwise.
 */
package com.eldevan.mountainview.lodging.calendar.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.base.Change

class HotelCalendarViewModelDelegate: AbstractHotelCalendarViewModelDelegate() {
    override val initialChange: Change<InnerState, HotelsCalendarView.Effect> = InnerState.empty.asChange()

    /**
     * The incoming range is taken as-is and the previous state is ignored.
     */
    override fun changeSelection(selectedDates: DayRange): (InnerState) -> Change<InnerState, HotelsCalendarView.Effect> =
        {
            InnerState(selectedDates).asChange()
        }

    override fun submit(): (InnerState) -> Change<InnerState, HotelsCalendarView.Effect> =
        { state: InnerState ->
            val startDay = state.selectedDates.startDay
            val endDay = state.selectedDates.endDay
            when {
                // A range missing either day resets to the empty state and emits no effect.
                startDay != null && endDay != null -> {
                    // Stays of 28 days or more, or of unknown length, are rejected
                    val isStaySelectionValid = state.selectedDates.durationInDays?.let { it < 28 } ?: false

                    // For example, a duration of 27 days emits SelectDates, while 28 days emits
                    // the error; the state is kept unchanged in both cases.
                    when (isStaySelectionValid) {
                        true -> state.withEffects(
                            HotelsCalendarView.Effect.SelectDates(
                                TravelDates(
                                    startDay.toLocalDate(),
                                    endDay.toLocalDate()
                                )
                            )
                        )
                        false -> state.withEffects(
                            HotelsCalendarView.Effect.SelectedDatesTooLongError
                        )
                    }
                }
                else -> InnerState.empty.asChange()
            }
        }

    // A selection is complete only when it has an end day distinct from its start day
    override fun mapState(innerState: InnerState): HotelsCalendarView.State =
        if (innerState.selectedDates.endDay != null && innerState.selectedDates.startDay?.equals(innerState.selectedDates.endDay) == false) {
            HotelsCalendarView.State.DateSelected(innerState.selectedDates)
        } else HotelsCalendarView.State.PartialDateSelected(innerState.selectedDates)

    /**
     * Holds only the day range, and mapState derives the whole view state from it.
     */
    data class InnerState(val selectedDates: DayRange){
        companion object {
            val empty = InnerState(DayRange.empty)
        }
    }
}
