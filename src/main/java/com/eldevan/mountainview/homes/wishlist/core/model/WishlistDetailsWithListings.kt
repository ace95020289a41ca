/*
 * Bundles `WishlistDetails` with a list of `HomesListItem` values.
 */
package com.eldevan.mountainview.homes.wishlist.core.model

import com.eldevan.mountainview.homes.model.list.HomesListItem

data class WishlistDetailsWithListings(
    val details: WishlistDetails,
    val listings: List<HomesListItem>
)
