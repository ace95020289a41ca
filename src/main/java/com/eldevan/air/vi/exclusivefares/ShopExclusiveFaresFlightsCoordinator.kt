/*
 * Carries out exclusive-fares actions for the shopping flow. Navigation calls go straight to the
 * navigator, while filter changes edit only the outbound filters. Showing exclusive fares
 * navigates first and applies the filter afterwards.
 */
package com.eldevan.air.vi.exclusivefares

import android.os.Handler

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.FlightFiltersManager

class ShopExclusiveFaresFlightsCoordinator(
    private val navigator: ExclusiveFaresNavigator,
    private val flightFiltersManager: FlightFiltersManager) :
    ExclusiveFaresFlightsCoordinator {

    override fun resetExclusiveFaresFilters() {
        val direction = SliceDirection.Outbound
        // Copies the current outbound filters with the exclusive-fares flag cleared, keeping all
        // other criteria, and applies them at once.
        flightFiltersManager.getCurrentFilters(direction)
            .copy(onlyExclusiveFares = null)
            .let {
                flightFiltersManager.setFiltersInstant(direction, it)
            }
    }

    override fun showFareRestrictionsBreakdown(fareId: Fare.Id, openSelectedFareRowFirst: Boolean) {
        navigator.showFareRestrictionsBreakdown(fareId, openSelectedFareRowFirst)
    }

    override fun showExclusiveFares() {
        navigator.showExclusiveFares()
        // The filter is set 200 ms after navigation, on the Looper of the calling thread, which
        // this no-argument Handler requires.
        Handler().postDelayed(
            {
                val direction = SliceDirection.Outbound
                flightFiltersManager.getCurrentFilters(direction)
                    .copy(onlyExclusiveFares = Filters.OnlyExclusiveFares)
                    .let {
                        flightFiltersManager.setFiltersInstant(direction, it)
                    }
            },
            200
        )
    }

}
