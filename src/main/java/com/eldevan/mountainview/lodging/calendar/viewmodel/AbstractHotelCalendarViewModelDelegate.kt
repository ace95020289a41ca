/*
 * Routes each calendar action to one of two abstract handlers; each handler returns a function
 * from the current inner state to a Change holding the next state and any effects.
 */
package com.eldevan.mountainview.lodging.calendar.viewmodel

import com.eldevan.mountainview.lodging.calendar.viewmodel.HotelCalendarViewModelDelegate.InnerState
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

abstract class AbstractHotelCalendarViewModelDelegate : BaseMviDelegate<HotelCalendarViewModelDelegate.InnerState, HotelsCalendarView.State, HotelsCalendarView.Effect>() {
    /**
     * The unchecked cast throws ClassCastException for any intent that is not a
     * HotelsCalendarView.Action.
     */
    override fun transform(intent: Any): (InnerState) -> Change<InnerState, HotelsCalendarView.Effect> =
        when (val action = intent as HotelsCalendarView.Action) {
            is HotelsCalendarView.Action.ChangeSelection -> changeSelection(action.selectedDates)
            HotelsCalendarView.Action.Submit -> submit()
        }

    protected abstract fun changeSelection(selectedDates: DayRange): (InnerState) -> Change<InnerState, HotelsCalendarView.Effect>

    protected abstract fun submit(): (InnerState) -> Change<InnerState, HotelsCalendarView.Effect>
}
