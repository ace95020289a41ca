/*
 * Carries a wishlist's id, name, dates, guests and listings: the same fields as Wishlist, without
 * imageUrl.
 */
package com.eldevan.mountainview.homes.wishlist.details.model

import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

/**
 * Equality compares all five properties, so two instances with the same id but different listings
 * are not equal.
 */
data class WishlistDetails(val id: String,
                           val name: String,
                           val dates: TravelDates,
                           val guests: HomesGuests,
                           val listings: List<HomesListItem>)
