/*
 * Declares the callbacks through which the homes list screen hands off navigation, such as opening
 * search pickers, detail pages, wishlists and remote UI links, or closing the screen. It holds no
 * state, and each implementation decides how a request is carried out.
 */
package com.eldevan.mountainview.homes.search.list.views

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.tracking.event.Trackable

interface HomesListCoordinator {

    fun handleBannerAction(action: Action)

    fun openLocationSearch()

    fun openCalendarPicker()

    fun openGuestsPicker()

    fun openFilters()

    fun close()

    fun openMapViewList()

    fun openSignIn()

    fun openWishlists(listId: String?, title: String, dates: TravelDates, guests: HomesGuests)

    fun openHomesDetails(item: SelectedHomesItem)

    fun openRemoteUiLinkOnTapBack(link: JsonObject)

    /**
     * Unlike the tap-back variant, this one also takes a Trackable along with the link.
     */
    fun openRemoteUiLink(link: JsonObject, trackable: Trackable)
}
