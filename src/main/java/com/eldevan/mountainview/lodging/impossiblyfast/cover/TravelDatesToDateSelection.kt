/*
 * Wraps a TravelDates value in a DateSelection, for use as a mapping function.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

object TravelDatesToDateSelection : (TravelDates) -> DateSelection {

    override fun invoke(input: TravelDates) = DateSelection(input)
}
