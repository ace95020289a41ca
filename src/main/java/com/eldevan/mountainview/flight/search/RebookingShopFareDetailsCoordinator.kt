/*
 * Handles fare details during rebooking. It sends a chosen fare to the pre-offer choice loader on
 * CarrotCashOfferNavigator. It can also restart shopping with basic fares excluded.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.browser.BrowserCoordinator

internal class RebookingShopFareDetailsCoordinator(
    private val shopTripFilterProvider: TripFilterProvider,
    private val tracker: ShopFlightsTracker,
    private val restartableShoppingFlowCoordinator: RestartableShoppingFlowCoordinator,
    private val carrotCashOfferNavigator: CarrotCashOfferNavigator,
    tripSelectionManager: TripSelectionManager,
    shoppedTripManager: ShoppedTripManager,
    browserCoordinator: BrowserCoordinator,
) : BaseFareDetailsCoordinator(tripSelectionManager, shoppedTripManager, browserCoordinator) {
    /**
     * Booking a fare here does not go on to booking directly; it only opens the pre-offer choice
     * loader.
     */
    override fun onFareSelectedForBooking() = carrotCashOfferNavigator.openPreOfferChoiceLoader()

    /**
     * Shops again with basic fares excluded, keeping the rest of the current trip filter. The
     * event is always tagged as outbound with page name "fair_bear".
     */
    override fun shopWithNoLcc() {
        // copy replaces only the fare filter, so any stops, time or airline filters already set
        // are kept.
        shopTripFilterProvider
            .currentTripFilter
            .copy(fareFilter = TripFilter.FareFilter.ExcludeBasicFares)
            .let { filter ->
                tracker.appliedFilters(
                    filters = filter,
                    pageName = "fair_bear",
                    direction = SliceDirection.Outbound,
                )
                // The filter must be stored before the restart, so that the new search reads the
                // filter without basic fares.
                shopTripFilterProvider.setTripFilter(filter)
                restartableShoppingFlowCoordinator.restartShopping()
            }
    }
}
