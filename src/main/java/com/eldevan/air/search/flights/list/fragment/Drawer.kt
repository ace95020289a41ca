/*
 * Describes one fare drawer as read-only display values plus owner-supplied callbacks, so a view
 * can render price, rating, amenities, fare brand and the price-freeze entry and report taps back
 * without holding any state itself.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState

interface Drawer {
    val displayPrice: String
    val shelfRating: ShelfRating
    val amenity: NGSFlightListFragmentViewModelDelegate.InnerState.InnerDrawerAmenity?
    val priceButtonColor: ColorResource
    val fareBrandName: TextState
    val carrotCashBackItem: SortedFlightsManager.Item?
    val loadingVisibility: Boolean
    val priceFreezeEntry: PriceFreezeOfferEntryLinkUi
    val upgradePricing: UpgradePricing
    val hideAmenities: Boolean
    val toggleAmenitiesDisplay: TextState.Value
    val onToggleAmenities: () -> Unit
    val onDrawerSelected: () -> Unit
    val onDrawerInfoClicked: () -> Unit
    val fare: Fare
    /**
     * Nullable, unlike the other callbacks, so callers must check before invoking it.
     */
    val onDrawerOpened: ((Int, Int, Int) -> Unit)?
}
