/*
 * Handles link taps on the price-drop home screen takeover by opening more info for the current
 * offer, and forwards every other coordinator member to the injected content model coordinator.
 */
package com.eldevan.mountainview.air.pricedrop.home

import com.eldevan.air.intel.pricedrop.PriceDropManager
import com.eldevan.mountainview.hopperui.ContentModelCoordinator

class PriceDropHomeScreenTakeoverCoordinatorImpl(
    contentModelCoordinator: ContentModelCoordinator,
    private val priceDropManager: PriceDropManager,
    private val navigator: PriceDropHomeScreenTakeoverNavigator
) : PriceDropHomeScreenTakeoverCoordinator,
    ContentModelCoordinator by contentModelCoordinator {

    override fun handleLinkTapped() {
        // When the manager holds no offer, the tap does nothing and no navigation happens.
        priceDropManager.priceDropOfferVal?.let {
            navigator.openPriceDropMoreInfo(it)
        }
    }

    companion object {
        const val PRICE_DROP_TAKEOVER_CONTENT_UNIQUE_ID = "PriceDropAwarenessTakeover"
    }
}
