/*
 * Records analytics for the flight filter screen when filters are applied, when they are cleared,
 * and when a single filter control changes. Every event carries source "flights" and a capitalized
 * direction. The apply and control events also carry the active filter count, under a field name
 * that depends on the direction. Applying outbound filters outside multi-city also forwards the
 * trip filter to the parent screen. All other ForwardTrackingTracker calls are delegated to the
 * injected tracker.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.activeFiltersCount
import com.eldevan.air.search.filters.toTripFilter
import com.eldevan.air.search.tracking.AirSearchTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * isMulticity is fixed at construction and only decides whether outbound filters are forwarded to
 * the parent.
 */
class FlightFiltersActivityTrackerImpl(
    private val tracker: ForwardTrackingTracker,
    private val isMulticity: Boolean,
) : ForwardTrackingTracker by tracker,
    FlightFiltersActivityTracker {
    override fun appliedFilters(
        filters: Filters?,
        direction: SliceDirection,
    ) {
        // The return direction uses the prefix "inbound", not "return", so a return slice with 2
        // active filters records inbound_filtersCount = 2.
        val filterCountFieldName =
            when (direction) {
                SliceDirection.Outbound -> "outbound_filtersCount"
                SliceDirection.Return -> "inbound_filtersCount"
            }

        // If outbound filters then forward to the booking detail the outbound filters
        if (filters != null) {
            // Forwarding happens only for non-null outbound filters on a trip that is not
            // multi-city, so return filters never reach the booking extra.
            if (direction == SliceDirection.Outbound && !isMulticity) {
                addForwardTrackingInfoToParent(
                    "com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER",
                    filters.toTripFilter().trackable,
                )
            }
        }
        // This event still fires when filters is null, and then records a count of 0.
        AirSearchTrackingEvents.APPLIED_FILTERS
            .contextualize()
            .put("source", "flights")
            .put(
                "direction",
                when (direction) {
                    SliceDirection.Outbound -> "Outbound"
                    SliceDirection.Return -> "Return"
                },
            )
            .put(filterCountFieldName, filters?.activeFiltersCount ?: 0)
            .track()
    }

    override fun clearFilters(direction: SliceDirection) {
        // Clearing sends no filter count field, only source and direction.
        AirMixpanelEvent.CLEAR_FILTERS
            .contextualize()
            .put("source", "flights")
            .put(
                "direction",
                when (direction) {
                    SliceDirection.Outbound -> "Outbound"
                    SliceDirection.Return -> "Return"
                },
            ).track()
    }

    override fun filterControlChanged(
        filters: Filters?,
        filterName: FilterName,
        direction: SliceDirection,
    ) {
        val filterCountFieldName =
            when (direction) {
                SliceDirection.Outbound -> "outbound_filtersCount"
                SliceDirection.Return -> "inbound_filtersCount"
            }
        // The filter count is computed the same way as in appliedFilters, so null filters record
        // 0.
        AirMixpanelEvent.FILTER_CONTROL
            .contextualize()
            .put("source", "flights")
            .put(
                "direction",
                when (direction) {
                    SliceDirection.Outbound -> "Outbound"
                    SliceDirection.Return -> "Return"
                },
            )
            .put(filterCountFieldName, filters?.activeFiltersCount ?: 0)
            .put(
                "filterName",
                when (filterName) {
                    FilterName.BasicFare -> "basicFare"
                    FilterName.ChangeFee -> "changeFee"
                    FilterName.Stops -> "stops"
                    FilterName.LayoverDuration -> "layoverDuration"
                    // Several names are shortened here, so analytics queries must use "depTime"
                    // and "arrTime", not the enum names.
                    FilterName.DepartureTime -> "depTime"
                    FilterName.ArrivalTime -> "arrTime"
                    FilterName.FlightDuration -> "flightDuration"
                    FilterName.Airline -> "airline"
                    FilterName.Shelf -> "shelf"
                    // Both airport filters map to the same value, so the event does not show
                    // whether the departure or the arrival airport changed.
                    FilterName.AirportDepartFrom, FilterName.AirportArriveAt -> "airport"
                },
            ).track()
    }
}
