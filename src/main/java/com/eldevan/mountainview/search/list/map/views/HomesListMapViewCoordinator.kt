/*
 * Declares the navigation requests the map screen hands to its host; BaseHomesMapFragment calls
 * one method for each matching view model effect, and the implementer decides where each one
 * leads.
 */
package com.eldevan.mountainview.search.list.map.views

import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem

interface HomesListMapViewCoordinator {

	fun close()

	fun openHomesDetails(selected: SelectedHomesItem)

	fun openSignIn()

	fun openWishlists(location: String, listingId: String?, dates: TravelDates, guests: HomesGuests)

	fun openDatesPicker()

	fun handleBannerAction(action: Action)
}
