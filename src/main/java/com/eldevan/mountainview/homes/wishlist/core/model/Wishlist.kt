/*
 * Domain model of a wishlist with travel dates and guests; `imageUrl` is its only nullable field.
 */
package com.eldevan.mountainview.homes.wishlist.core.model

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

data class Wishlist(
    val id: String,
    val imageUrl: String?,
    val name: String,
    val dates: TravelDates,
    val guests: HomesGuests
)
