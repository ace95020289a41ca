/*
 * State-change function that stores the given day range as the selected dates and passes that
 * state to the delegate's withEffects along with a DayRangeSelection effect.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.model.date.DayRange

class DayRangeSelectionChange(

    private val delegate: ColoredHotelCalendarViewModelDelegate,

    private val dayRange: DayRange
) : (ColoredHotelCalendarViewModelDelegate.InnerState) -> Any {

    /**
     * The same dayRange feeds both the copied state and the effect, so the two always match.
     */
    override fun invoke(innerState: ColoredHotelCalendarViewModelDelegate.InnerState): Any { return this@DayRangeSelectionChange.delegate.withEffects(
        innerState.copy(selectedDates = this@DayRangeSelectionChange.dayRange),
        *arrayOf<ColoredHotelsCalendarView.Effect>(ColoredHotelsCalendarView.Effect.DayRangeSelection(this@DayRangeSelectionChange.dayRange))
    ) }
}
