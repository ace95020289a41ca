/*
 * Declares the navigations a cross-sell screen can trigger: a listing's details, sign-in,
 * wishlists, or a search given as JSON; details and search suspend.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

internal interface HomesCrossSellDetailsCoordinator {

    suspend fun openDetails(listingId: String, dates: TravelDates, guests: HomesGuests)
    fun openSignIn()
    fun openWishlists(listingId: String, travelDates: TravelDates, guests: HomesGuests)
    suspend fun openSearch(element: JsonElement)
}
