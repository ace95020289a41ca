/*
 * State-change function that copies the inner state with showSeeWithoutDates set to the given flag
 * and wraps the result with the delegate's asChange; copy keeps all other fields.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

class ShowSeeWithoutDatesChange(

    private val delegate: ColoredHotelCalendarViewModelDelegate,

    private val showSeeWithoutDates: Boolean
) : (ColoredHotelCalendarViewModelDelegate.InnerState) -> Any {

    override fun invoke(innerState: ColoredHotelCalendarViewModelDelegate.InnerState): Any { return this@ShowSeeWithoutDatesChange.delegate.asChange(
        innerState.copy(showSeeWithoutDates = this@ShowSeeWithoutDatesChange.showSeeWithoutDates)
    ) }
}
