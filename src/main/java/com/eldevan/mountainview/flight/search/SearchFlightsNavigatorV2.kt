/*
 * Declares the navigation operations the flight search flow calls, with no implementation here:
 * returning to a single-trip or multi-city search, opening date and flight pickers, and confirming
 * or sharing an itinerary.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.mountainview.models.calendar.ApiMonth
import org.joda.time.LocalDate

interface SearchFlightsNavigatorV2 {
    fun returnToMultiCitySearch(searchRoute: SearchRoute)

    /**
     * afterSelectDate may be null, so implementations must handle a return with no follow-up date
     * selection.
     */
    fun returnToSearch(searchDates: TravelDates, afterSelectDate: String?)

    /**
     * searchRoute and tripType are nullable, so the picker can open without a known route or trip
     * type.
     */
    fun openSelectDates(month: ApiMonth, searchRoute: SearchRoute?, date: LocalDate, flexSearch: Boolean, tripType: TripType?, isDatePickerRevamp: Boolean)

    /**
     * requestCode is nullable here, unlike openMultiCityDatePicker, where one is always required.
     */
    fun openFlightsPicker(requestCode: Int?, searchRoute: SearchRoute?, date: LocalDate)

    fun showConfirmItineraryFromShare(shareItineraryContext: ShareItineraryContext, trip: Trip, solutions: Solutions)

    fun openDatePicker(tripType: TripType?)

    fun openMultiCityDatePicker(requestCode: Int, searchRoute: SearchRoute?, date: LocalDate)

    fun onConfirmItineraryShare(trip: Trip, recipient: String, isCopyToSelfSelected: Boolean, appPassengers: AppPassengers, imageUrl: String)

    /** Loads a share link for the shop's trip, then hands it to the share coordinator. */
    fun openShareLinkLoader(shopId: String, trip: Trip, alertKey: com.eldevan.air.api.AlertGroupingKey, showMixAndMatchFares: Boolean, passengers: AppPassengers, userTrackingId: String)
}
