/*
 * Declares the navigation actions of a wishlist map screen: closing it, opening settings, opening
 * the date or guest picker with their current values, and opening a home's details.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views

import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.tracking.event.Trackable

interface HomesWishlistDetailsMapCoordinator {
    fun closeClicked()
    fun openSettingsClicked()
    fun openDatesPickerClicked(travelDates: TravelDates)

    fun openGuestPickerClicked(guests: HomesGuests)
    /**
     * Along with the chosen item, this passes the active dates and guests, an optional search
     * trackable, and the index and total counts.
     */
    fun openHomesDetailsClicked(
        item: HomesListItem,
        travelDates: TravelDates,
        guests: HomesGuests,
        homesSearchTrackable: Trackable?,
        index: Int,
        total: Int
    )
}
