/*
 * Declares the state a calendar screen reads: the trip type, optional travel dates, the selected
 * travelers and a route report parameters stream, plus a call that clears the dates.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.models.RouteReportParameters
import io.reactivex.Observable

interface CalendarActivityContext {
    val isOneWay: Boolean
    val travelDates: TravelDates?
    val selectedTravelers: TravelersCount

    fun clearTravelDates()

    val routeReportParameters: Observable<RouteReportParameters>

}
