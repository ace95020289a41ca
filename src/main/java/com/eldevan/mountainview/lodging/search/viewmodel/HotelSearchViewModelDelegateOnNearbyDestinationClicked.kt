/*
 * Handles a tap on a nearby destination. It fixes a one-night stay from today and writes that
 * location and those dates into the delegate's managers and into the coordinator's search context.
 * It then returns the state with a NearbyLocationSelected effect, which is emitted whenever invoke
 * returns because dates are always set here.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType

import org.joda.time.LocalDate

class HotelSearchViewModelDelegateOnNearbyDestinationClicked(
    private val locationOption: LocationOption,
    private val delegate: HotelSearchViewModelDelegate,
) : Function1<HotelSearchViewModelDelegate.InnerState, Any> {
    override fun invoke(state: HotelSearchViewModelDelegate.InnerState): Any {
        // Nearby destinations default to a one-night stay starting today
        val today = LocalDate()
        // Joda's LocalDate() is the current date in the default time zone, so check-out is always
        // the next calendar day, even across month ends.
        val travelDates = TravelDates(today, today.plusDays(1))
        val locationWithType = LocationWithType(locationOption, LocationType.NearbyDestination)

        with(delegate) {
            coordinator.searchTrackErrorContext.lastSource = SearchSource.SearchSuggestion
            // The managers and the search context receive the same TravelDates and
            // LocationWithType instances.
            travelDatesManager.setTravelDates(travelDates)
            selectedLocationManager.setLocation(locationWithType)
            coordinator.searchHotelContext.let {
                it.selectedLocation = locationWithType
                it.selectedDayRange = travelDates
            }
            return withEffects(
                state,
                HotelsSearchView.Effect.NearbyLocationSelected(locationWithType, travelDates)
            )
        }
    }
}
