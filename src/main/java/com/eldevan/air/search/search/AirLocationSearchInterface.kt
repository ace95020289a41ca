/*
 * Callbacks for writing a chosen route or dates back. tripIndex picks the leg, and multi-city
 * dates arrive as one LocalDate at a time.
 */
package com.eldevan.air.search.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import org.joda.time.LocalDate

interface AirLocationSearchInterface {
    fun updateRoute(tripIndex: Int, selectedRoute: Route, originText: String, destinationText: String)
    fun updateDate(selectedTravelDates: TravelDates)
    fun updateMultiCityDate(selectedTravelDates: LocalDate, tripIndex: Int)
}
