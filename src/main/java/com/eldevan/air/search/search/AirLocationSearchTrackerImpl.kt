/*
 * Turns air-search screen actions into analytics calls. Each method either builds an event from
 * AirSearchTrackingEvents, fills its property map and passes it to track, or stores data with
 * addForwardTrackingInfo. All of these calls go to the ForwardTrackingTracker given to the
 * constructor, through Kotlin delegation. The class keeps no state of its own, so its methods can
 * be called in any order. The recent-search path is the only one that uses both kinds of call.
 */
package com.eldevan.air.search.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripType
import com.eldevan.air.models.trackable
import com.eldevan.air.models.getTripTypeTrackableValue
import com.eldevan.air.models.RouteDated
import com.eldevan.air.search.search.AirLocationSearchInput.LocationType
import com.eldevan.air.search.tracking.AirSearchTrackingEvents
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Every ForwardTrackingTracker member not overridden here, including track and
 * addForwardTrackingInfo, is forwarded to tracker by the by clause.
 */
internal class AirLocationSearchTrackerImpl(tracker: ForwardTrackingTracker) :
    AirLocationSearchTracker, ForwardTrackingTracker by tracker {
    override fun trackPaxSelectionTapped() {
        track(AirSearchTrackingEvents.TAPPED_TRAVELER_MODAL.contextualize())
    }

    /**
     * Sends no event; it only records the traveler counts, in their SEARCHED form, as
     * forward-tracking info under a fixed key.
     */
    override fun trackPaxSelectionCompleted(travelersCount: TravelersCount) {
        addForwardTrackingInfo(
            "com.eldevan.mountainview.activities.MULTI_PAX_EDIT_TRAVELERS",
            travelersCount.trackingProperties(TravelersCount.Tracking.TrackingType.SEARCHED)
        )
    }

    /**
     * Runs three steps in order: the traveler counts are recorded first through
     * trackPaxSelectionCompleted, then a recent-searches forward-tracking entry is added, and only
     * then is the tap event sent.
     */
    override fun trackRecentSearchSelected(route: Route, travelDates: TravelDates, travelersCount: TravelersCount) {
        trackPaxSelectionCompleted(travelersCount)
        addForwardTrackingInfo("com.eldevan.air.search.search.AIR_RECENT_SEARCHES", trackable { this })
        track(AirSearchTrackingEvents.TAPPED_AIR_RECENT_SEARCH.contextualize().apply {
            put("search_type", "flight")
            // Origin and destination are each written as regionType and code joined by a slash.
            put("origin", "${route.origin.regionType}/${route.origin.code}")
            put("destination", "${route.destination.regionType}/${route.destination.code}")
            put("departure_date", travelDates.departure.toString())
            // The safe cast yields null for a one-way trip, so return_date is given null instead
            // of a date.
            put("return_date", (travelDates as? TravelDates.RoundTrip)?.`return`?.toString())
            // This when has no else branch, so a new TravelDates subtype stops compilation until
            // it is mapped here.
            put(
                "trip_type", when (travelDates) {
                    is TravelDates.OneWay -> "one_way"
                    is TravelDates.RoundTrip -> "round_trip"
                }
            )
        })
    }

    override fun trackSuggestionSelected(characterCount: Int, locationLabel: String, locationType: LocationType) {
        track(AirSearchTrackingEvents.TAPPED_SEARCH_SUGGESTION.contextualize().apply {
            put("search_type", "flight")
            put(
                "search_field", when (locationType) {
                    LocationType.Origin -> "origin"
                    LocationType.Destination -> "destination"
                }
            )
            // Sent as an Int, while the filter events below send is_checked as text.
            put("autocomplete_character_count", characterCount)
            put("actual_collection_label", locationLabel)
        })
    }

    override fun trackRouteFlipped() {
        track(AirSearchTrackingEvents.TAPPED_SWAP_ORIGIN_DESTINATION.contextualize())
    }

    override fun trackRouteSelected(route: Route) {
        track(AirSearchTrackingEvents.CHOSE_ROUTE_FROM_AIRPORT_SELECT.contextualize())
    }

    override fun trackDirectFlightsFilterChanged(isChecked: Boolean) {
        track(AirSearchTrackingEvents.TAPPED_DIRECT_FLIGHTS_FILTER.contextualize().apply {
            // The Boolean goes through toString, so the value is the string "true" or "false".
            put("is_checked", isChecked.toString())
        })
    }

    override fun trackIncludeBasicFaresFilterChanged(isChecked: Boolean) {
        track(AirSearchTrackingEvents.TAPPED_INCLUDE_BASIC_FARES_FILTER.contextualize().apply {
            put("is_checked", isChecked.toString())
        })
    }

    /**
     * Sends two events, FLIGHT_SEARCH_OPENED and then VIEW_SEARCH. With null dates both initial
     * date properties get null; with a OneWay value only the departure date is filled.
     */
    override fun trackScreenOpened(
        originQuery: String?,
        destinationQuery: String?,
        dates: TravelDates?,
        tripType: TripType,
        travelersCount: TravelersCount
    ) {
        track(AirSearchTrackingEvents.FLIGHT_SEARCH_OPENED.contextualize().apply {
            put("initial_search_type", tripType.getTripTypeTrackableValue())
            // Traveler counts are merged into the same map in their INITIAL form, unlike the
            // SEARCHED form used by trackPaxSelectionCompleted.
            appendTrackingArgs(travelersCount.trackingProperties(TravelersCount.Tracking.TrackingType.INITIAL))
            put("initial_departure_date", dates?.departure?.toString())
            put("initial_return_date", (dates as? TravelDates.RoundTrip)?.`return`?.toString())
            put("initial_origin_query", originQuery)
            put("initial_destination_query", destinationQuery)
        })

        track(AirSearchTrackingEvents.VIEW_SEARCH.contextualize().apply {
            put("search_mode", "flight")
        })
    }

    override fun trackSearchTypeChanged(tripType: TripType) {
        track(AirSearchTrackingEvents.CHANGED_SEARCH_TYPE.contextualize().apply {
            tripType.trackable.trackingArgs(this)
        })
    }

    override fun trackPerformedSearch(tripType: TripType, list: ArrayList<*>?, nearbyDatesSearched: Boolean) {
        track(AirSearchTrackingEvents.PERFORMED_FLIGHT_SEARCH.contextualize().apply {
            // Only RouteDated elements of the list add properties; other elements are dropped, and
            // a null list adds nothing.
            list?.filterIsInstance<RouteDated>()?.trackable?.trackingArgs(this)
            tripType.trackable.trackingArgs(this)
            // Passed as a Boolean, unlike the string form used by the filter events.
            put("nearby_dates_searched", nearbyDatesSearched)
        })
    }
}
