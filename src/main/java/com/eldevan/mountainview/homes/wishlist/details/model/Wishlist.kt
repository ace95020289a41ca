/*
 * Holds one wishlist's id, image URL, name, travel dates, guests and listed homes in read-only
 * properties.
 */
package com.eldevan.mountainview.homes.wishlist.details.model

import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * As a data class, equals, hashCode and copy cover all six properties, listings included.
 */
data class Wishlist(val id: String,
                    val imageUrl: String,
                    val name: String,
                    val dates: TravelDates,
                    val guests: HomesGuests,
                    val listings: List<HomesListItem>)
