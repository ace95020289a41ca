/*
 * State-change function that asks the delegate's homesAdjustDatesManager to hide the adjust-date
 * options, then returns the inner state unchanged with a SpecificDatesAdjustmentSelected effect
 * that carries the label.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

class SpecificDatesAdjustmentChange(

    private val delegate: ColoredHotelCalendarViewModelDelegate,

    private val label: String
) : (ColoredHotelCalendarViewModelDelegate.InnerState) -> Any {

    override fun invoke(innerState: ColoredHotelCalendarViewModelDelegate.InnerState): Any {
        // This side effect runs each time the function is invoked, not when it is built, and it
        // runs before the effect is created.
        this@SpecificDatesAdjustmentChange.delegate.homesAdjustDatesManager.hideAdjustDateOptions()
        return this@SpecificDatesAdjustmentChange.delegate.withEffects(
        innerState,
        *arrayOf<ColoredHotelsCalendarView.Effect>(ColoredHotelsCalendarView.Effect.SpecificDatesAdjustmentSelected(this@SpecificDatesAdjustmentChange.label))
    ) }
}
