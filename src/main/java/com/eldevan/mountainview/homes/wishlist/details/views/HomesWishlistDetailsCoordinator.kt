/*
 * Navigation contract the wishlist details screen calls into. Each method opens one target, and
 * the implementation decides how.
 */
package com.eldevan.mountainview.homes.wishlist.details.views

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.tracking.event.Trackable

/**
 * Navigation of the wishlist details screen, one call per effect the screen emits.
 */
interface HomesWishlistDetailsCoordinator {
    fun closeClicked()

    fun openDatesPickerClicked(dates: TravelDates)

    fun openGuestPickerClicked(guests: HomesGuests)

    /**
     * Besides the listing, it carries the wishlist's dates and guests, an optional trackable, and
     * the tapped listing's index among listingCount listings.
     */
    fun openHomesDetailsClicked(
        listingItem: HomesListItem,
        dates: TravelDates,
        guests: HomesGuests,
        trackable: Trackable?,
        indexOfListing: Int,
        listingCount: Int,
    )

    /**
     * Unlike the listing call, the trackable here is required.
     */
    fun openRemoteUiLink(
        link: JsonObject,
        additionalContext: Trackable,
    )

    fun openSettingsClicked()

    /**
     * The map is identified by the wishlist's id, and its name is passed along with it.
     */
    fun openWishlistMapClicked(
        wishlistId: String,
        wishlistName: String,
    )
}
