package com.eldevan.mountainview.homes.cross.sell.views.hotels.list

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * Navigation actions for the homes cross sell shown in the hotels list. The two click handlers
 * suspend, so they must be called from a coroutine. Sign in and wishlists are plain calls.
 */
interface HomesCrossSellForHotelsListCoordinator {
    /**
     * Triggered when tapping on the cross sell page.
     *
     * @param[element] the [Funnel] data sent by the cross sell data source.
     */
    suspend fun onCrossSellSeeMoreClicked(element: JsonElement?)

    /**
     * Triggered when tapping on an individual item from the list of items of from the map.
     */
    suspend fun onCrossSellTileClicked(listingId: String, dates: TravelDates, guests: HomesGuests)

    /**
     * Opens the sign in flow.
     */
    fun openSignIn()

    /**
     * Triggered when confirming adding to wishlist.
     */
    fun openWishlists(listingId: String, addListingsSource: String, travelDates: TravelDates, guests: HomesGuests)
}
