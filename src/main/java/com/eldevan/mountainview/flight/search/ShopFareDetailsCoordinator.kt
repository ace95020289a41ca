/*
 * Handles fare details actions during shopping, on top of BaseFareDetailsCoordinator. Booking a
 * fare opens the pre-offer choice loader. Excluding basic fares builds a new filter, tracks it,
 * stores it in the funnel context and filter provider, then restarts shopping.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.browser.BrowserCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext

class ShopFareDetailsCoordinator(
    val shopTripFilterProvider: TripFilterProvider,
    val tracker: ShopFlightsTracker,
    val searchFunnelContext: SearchFunnelContext?,
    val restartableShoppingFlowCoordinator: RestartableShoppingFlowCoordinator,
    val carrotCashOfferNavigator: CarrotCashOfferNavigator,
    tripSelectionManager: TripSelectionManager,
    shoppedTripManager: ShoppedTripManager,
    browserCoordinator: BrowserCoordinator
) : BaseFareDetailsCoordinator(tripSelectionManager, shoppedTripManager, browserCoordinator) {


    /**
     * Booking goes only through the pre-offer loader here; this method starts no other booking
     * step.
     */
    override fun onFareSelectedForBooking() {
        carrotCashOfferNavigator.openPreOfferChoiceLoader()
    }

    override fun shopWithNoLcc() {
        val shopTripFilter = shopTripFilterProvider.currentTripFilter
        // copy keeps every other field of the current filter and swaps only the fare filter.
        val tripFilter = shopTripFilter.copy(
            fareFilter = TripFilter.FareFilter.ExcludeBasicFares
        )

        // "fair_bear" is the fixed label passed with the outbound direction for this filter
        // change.
        tracker.appliedFilters(tripFilter, "fair_bear", SliceDirection.Outbound)
        // If there is no funnel context, this step is skipped and only the provider gets the new
        // filter.
        searchFunnelContext?.apply {
            this.tripFilter = tripFilter
        }

        // The provider is set before the restart, so shopping restarts with the basic-fare
        // exclusion already stored.
        shopTripFilterProvider.setTripFilter(tripFilter)
        restartableShoppingFlowCoordinator.restartShopping()
    }
}
