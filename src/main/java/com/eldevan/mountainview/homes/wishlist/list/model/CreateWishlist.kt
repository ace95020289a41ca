package com.eldevan.mountainview.homes.wishlist.list.model

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * A wishlist to create: its name, the stay it is for when known, and the listings it starts with.
 */
data class CreateWishlist(
    val name: String,
    val dates: TravelDates?,
    val guests: HomesGuests?,
    val listingIds: List<String>
)
