/*
 * Declares conversions between wishlist domain models and database entities; Kotlin picks the
 * `map` overload by argument types, so each call site gets one direction or the combined details
 * shape.
 */
package com.eldevan.mountainview.homes.wishlist.core.api.mapper

import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistEntity
import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistListingEntity
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetails

interface HomesWishlistDbMapper {

    fun map(wishlist: Wishlist): WishlistEntity

    fun map(entity: WishlistEntity): Wishlist

    /**
     * Flattens listing rows into the string-to-string map that `WishlistDetails.wishlistListings`
     * holds.
     */
    fun map(listings: List<WishlistListingEntity>): Map<String, String>

    fun map(entity: WishlistEntity, listings: List<WishlistListingEntity>): WishlistDetails
}
