/*
 * State-change function that copies the inner state with showAdjustDateOptions set to the given
 * flag and wraps the result with the delegate's asChange; copy leaves every other field as it was.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

class ShowAdjustDateOptionsChange(

    private val delegate: ColoredHotelCalendarViewModelDelegate,

    private val showAdjustDateOptions: Boolean
) : (ColoredHotelCalendarViewModelDelegate.InnerState) -> Any {

    override fun invoke(innerState: ColoredHotelCalendarViewModelDelegate.InnerState): Any { return this@ShowAdjustDateOptionsChange.delegate.asChange(
        innerState.copy(showAdjustDateOptions = this@ShowAdjustDateOptionsChange.showAdjustDateOptions)
    ) }
}
