package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

/**
 * Each dates value builds a new TravelDatesReducer; no validation happens here.
 */
class TravelDatesMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<TravelDates, Any> {
    override fun invoke(travelDates: TravelDates) =
            TravelDatesReducer(delegate, travelDates)
}
