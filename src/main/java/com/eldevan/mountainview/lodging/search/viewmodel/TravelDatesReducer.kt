/*
 * Reduces a travel-dates selection by replacing the travelDates of the search state and leaving
 * every other field as it was, then wraps the result with the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

class TravelDatesReducer(
        private val delegate: HotelSearchViewModelDelegate,
        private val travelDates: TravelDates
) : (InnerState) -> Any {

    override fun invoke(previousState: InnerState): Any =
            delegate.asChange(
                    previousState.copy(
                            travelDates = travelDates
                    )
            )
}
