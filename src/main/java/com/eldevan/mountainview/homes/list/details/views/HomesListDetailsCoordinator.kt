/*
 * Declares the actions a details view hands off: banner actions, sharing, wishlists, sign-in,
 * contacting a host, booking, remote UI links, image taps, calendar and location pickers,
 * returning home and price breakdown. An implementation decides how each one is carried out.
 */
package com.eldevan.mountainview.homes.list.details.views

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.list.details.model.data.BookingLink
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.tracking.event.Trackable

interface HomesListDetailsCoordinator {
    fun handleBannerAction(action: Action)

    fun shareHome(name: String,
                  link: String,
                  messageFull: String)

    /**
     * propertyId may be null here, unlike openContactHost, which needs a non-null id.
     */
    fun openWishlists(propertyId: String?,
                      travelDates: TravelDates,
                      guests: HomesGuests)

    fun openSignIn()

    fun openContactHost(propertyId: String)

    /**
     * The Trackable is passed alongside the link so the booking and its tracking data travel
     * together.
     */
    fun bookingInitiated(bookingLink: BookingLink,
                         trackable: Trackable)

    fun openRemoteUiLink(json: JsonObject, trackable: Trackable)

    /**
     * Unlike openRemoteUiLink, this variant carries no Trackable.
     */
    fun openRemoteUiLinkOnTapBack(json: JsonObject)

    fun imageClicked(isCover: Boolean)

    fun openCalendarPicker()

    fun openLocationSearch()

    fun openHomeScreen()
    fun priceBreakdownClicked()
}
