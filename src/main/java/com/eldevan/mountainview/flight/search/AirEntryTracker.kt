/*
 * Records how a user entered the flight search or shop flow, by storing keyed tracking values
 * through the delegated ForwardTrackingTracker and then firing a tapped-entry event. The two
 * public trackAirEntry overloads accept different starting-point types, turn each into an
 * entry-type string and the screen into a display name, and then share one private path. That path
 * stores the trip filter, the travelers and the optional context, then values that depend on the
 * AirEntryType subtype, and fires the event last. addStartingPoint stores only the entry type,
 * with no event.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.RouteDated
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripType
import com.eldevan.air.models.trackable
import com.eldevan.funnel.entryType
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Every ForwardTrackingTracker member is delegated to the given tracker, so addForwardTrackingInfo
 * calls here go straight to it.
 */
class AirEntryTracker(tracker: ForwardTrackingTracker) :
    SearchAirEntryTracker, ShopAirEntryTracker, ForwardTrackingTracker by tracker {

    override fun trackAirEntry(
        origin: StartingPoint,
        destination: Screen,
        rtowAirEntryType: AirEntryType.RoundTripOneWay,
        trackingContext: DefaultTrackable?
    ) {
        trackAirEntry(entryType(origin), name(destination), rtowAirEntryType, trackingContext)
    }

    override fun trackAirEntry(
        origin: SearchFunnelContext.StartingPoint,
        destination: Screen,
        airEntryType: AirEntryType,
        trackingContext: Trackable?
    ) {
        trackAirEntry(entryType(origin), name(destination), airEntryType, trackingContext)
    }

    /**
     * Stores the starting point under its own key without firing AIR_TAPPED_ENTRY.
     */
    override fun addStartingPoint(startingPoint: SearchFunnelContext.StartingPoint) {
        addForwardTrackingInfo(
            "com.eldevan.mountainview.flight.search.STARTING_POINT",
            trackable { put("feature_entry_type", entryType(startingPoint)) }
        )
    }

    /**
     * The trip filter and travelers are written for every entry type, since both are abstract
     * members of AirEntryType.
     */
    private fun trackAirEntry(
        origin: String,
        destination: String,
        airEntryType: AirEntryType,
        trackingContext: Trackable? = null
    ) {
        addForwardTrackingInfo(
            "com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER",
            airEntryType.startingTripFilter.trackable
        )
        addForwardTrackingInfo(
            "com.eldevan.mountainview.activities.MULTI_PAX_EDIT_TRAVELERS",
            airEntryType.travelers.trackingProperties(TravelersCount.Tracking.TrackingType.SEARCHED),
        )
        // A null context adds nothing under the funnel context key.
        trackingContext?.let {
            addForwardTrackingInfo("com.eldevan.mountainview.air.shop.AIR_FUNNEL_TRACKING_CONTEXT", trackingContext)
        }

        // Each subtype writes ROUTE_FULL in a different shape. A dated trip adds its route and
        // dates, a multi-city trip adds the MultiCity trip type and its dated route list, and an
        // undated trip adds its route only when one is known.
        when (airEntryType) {
            is AirEntryType.RoundTripOneWayUnknownDate -> {
                airEntryType.route?.let { route ->
                    addForwardTrackingInfo(
                        "com.eldevan.mountainview.activities.ROUTE_FULL",
                        route.trackable
                    )
                }
            }
            is AirEntryType.RoundTripOneWay -> {
                addForwardTrackingInfo(
                    "com.eldevan.mountainview.activities.ROUTE_FULL",
                    airEntryType.route.trackable
                )
                addForwardTrackingInfo(
                    "com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES",
                    airEntryType.travelDates.trackable
                )
            }
            is AirEntryType.MC -> {
                addForwardTrackingInfo(
                    "com.eldevan.mountainview.booking.MULTICITY_FUNNEL",
                    TripType.MultiCity.trackable
                )
                addForwardTrackingInfo(
                    "com.eldevan.mountainview.activities.ROUTE_FULL",
                    airEntryType.routes.trackable
                )
            }
        }

        // Fired after all the forward values above are stored, and carries the mapped entry type
        // and screen name.
        AirModuleTrackingEvents.AIR_TAPPED_ENTRY.contextualize()
            .put("feature_entry_type", origin)
            .put("screen", destination)
            .track()
    }

    /**
     * HomescreenSearch and ExposedHomescreenSearch both report "homescreenSearch", and Funnel
     * hands off to its source's own entryType.
     */
    private fun entryType(origin: SearchFunnelContext.StartingPoint): String {
        return when (origin) {
            is SearchFunnelContext.StartingPoint.Unknown -> "unknown"
            is SearchFunnelContext.StartingPoint.HomescreenSearch, SearchFunnelContext.StartingPoint.ExposedHomescreenSearch -> "homescreenSearch"
            is SearchFunnelContext.StartingPoint.SelfServeChange -> "selfServeChange"
            is SearchFunnelContext.StartingPoint.PastTripsNative -> "pastTripsNative"
            is SearchFunnelContext.StartingPoint.Funnel -> origin.source.entryType()
        }
    }

    /**
     * Several starting points share a label. FrozenPrice and PriceFreezeOffer both give
     * "homescreenPriceFreeze", and FlexDatesRebooking gives "selfServeChange", the same string as
     * SelfServeChange in the other overload.
     */
    private fun entryType(origin: StartingPoint): String {
        return when (origin) {
            is StartingPoint.FrozenPrice, StartingPoint.PriceFreezeOffer -> "homescreenPriceFreeze"
            is StartingPoint.HomescreenSearch -> "homescreenSearch"
            // Matched by equality rather than by type check.
            StartingPoint.SharedItinerary -> "sharedConfirmItinerary"
            is StartingPoint.Watch -> "homeScreenWatch"
            is StartingPoint.Funnel -> origin.source.entryType()
            is StartingPoint.FlexDatesRebooking -> "selfServeChange"
        }
    }

    /**
     * Maps each screen to the label sent as the "screen" event property. For example,
     * CONFIRM_ITINERARY becomes "Itinerary Confirmation".
     */
    private fun name(destination: Screen): String {
        return when (destination) {
            Screen.CALENDAR -> "Calendar"
            Screen.FLIGHT_LIST -> "Flight List"
            Screen.PREDICTION -> "Prediction"
            Screen.PRICE_FREEZE_ITINERARY -> "Price Freeze Itinerary"
            Screen.PRICE_FREEZE_MISSION_CONTROL -> "Price Freeze Mission Control"
            Screen.CONFIRM_ITINERARY -> "Itinerary Confirmation"
        }
    }

    /**
     * Describes the trip being entered, and its subtype decides which route and date values are
     * stored.
     */
    sealed class AirEntryType {
        abstract val travelers: TravelersCount
        abstract val startingTripFilter: TripFilter

        data class RoundTripOneWay(
            override val travelers: TravelersCount,
            override val startingTripFilter: TripFilter,
            val route: Route,
            val travelDates: TravelDates
        ) : AirEntryType()

        /**
         * The route is nullable here, so a trip with neither route nor dates is still
         * representable.
         */
        data class RoundTripOneWayUnknownDate(
            override val travelers: TravelersCount,
            override val startingTripFilter: TripFilter,
            val route: Route?
        ) : AirEntryType()

        data class MC(
            override val travelers: TravelersCount,
            override val startingTripFilter: TripFilter,
            val routes: List<RouteDated>,
        ) : AirEntryType()

        companion object {
            fun from(
                travelers: TravelersCount,
                startingTripFilter: TripFilter,
                route: Route?,
                travelDates: TravelDates?
            ): AirEntryType {
                // A dated round-trip or one-way type is built only when both route and dates are
                // present. A route without dates gives RoundTripOneWayUnknownDate that keeps the
                // route, and from never returns MC.
                return if (route != null && travelDates != null) {
                    RoundTripOneWay(travelers, startingTripFilter, route, travelDates)
                } else {
                    RoundTripOneWayUnknownDate(travelers, startingTripFilter, route)
                }
            }
        }
    }

    enum class Screen {
        CALENDAR,
        FLIGHT_LIST,
        PREDICTION,
        CONFIRM_ITINERARY,
        PRICE_FREEZE_ITINERARY,
        PRICE_FREEZE_MISSION_CONTROL
    }
}
