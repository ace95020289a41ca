/*
 * Holds one wishlist as an immutable value: its id, cover image URL, name, travel dates, guests
 * and the homes saved in it.
 */
package com.eldevan.mountainview.homes.wishlist.list.model

import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * As a data class, two wishlists with equal fields compare equal, and copy() makes changed
 * versions.
 */
data class Wishlist(
    val id: String,
    val imageUrl: String,
    val name: String,
    val dates: TravelDates,
    val guests: HomesGuests,
    val listings: List<HomesListItem>,
)
