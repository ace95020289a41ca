package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.tracking.event.DefaultTrackable

/**
 * Analytics events for filter selection and offers in the flight shop flow.
 */
interface ShopFlightsTracker {

    /**
     * Track entry point for the filter screen.
     *
     * @param entryPoint [String] Description of the place where the user tapped
     *   on the filter button.
     *
     * @param direction [SliceDirection]
     */
    fun openFilterSelection(entryPoint: String, direction: SliceDirection)

    fun carrotCashOfferSelected(view: DefaultTrackable)

    /**
     * Tracks full filters applied on the current flow.
     *
     * @param filters [TripFilter] Filters to be tracked.
     * @param pageName [String] Describes the page.
     * @param direction The direction of the slice.
     */
    fun appliedFilters(
        filters: TripFilter,
        pageName: String,
        direction: SliceDirection
    )
}
