/*
 * Declares the wishlist-list navigation contract: opening the list screen from intent values,
 * closing it, and opening one wishlist's details with the chosen dates and guests.
 */
package com.eldevan.mountainview.homes.wishlist.list

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import org.joda.time.LocalDate

interface HomesWishlistListCoordinator {
    /**
     * The dates, counts and pet flag are nullable here, although the activity only calls this with
     * non-null values.
     */
    fun openListOfWishlistScreen(
        addListingSource: String,
        fromDate: LocalDate?,
        untilDate: LocalDate?,
        adults: Int?,
        children: Int?,
        infants: Int?,
        isPetFriendly: Boolean?,
        listingId: String?,
        predefinedWishlistName: String?
    )

    fun closeClicked()

    fun openWishlistDetailsClicked(
        wishlistId: String,
        wishlistName: String,
        dates: TravelDates,
        guests: HomesGuests
    )
}
