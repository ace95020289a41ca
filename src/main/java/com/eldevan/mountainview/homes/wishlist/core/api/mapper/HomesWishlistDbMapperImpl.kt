package com.eldevan.mountainview.homes.wishlist.core.api.mapper

import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistEntity
import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistListingEntity
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetails

/**
 * The entity keeps the pet choice as a count (1 pet friendly, 0 not) and has no infants column, so
 * a wishlist read back has the default infants count.
 */
class HomesWishlistDbMapperImpl : HomesWishlistDbMapper {

    override fun map(wishlist: Wishlist): WishlistEntity = WishlistEntity(
        id = wishlist.id,
        name = wishlist.name,
        from = wishlist.dates.startDay,
        until = wishlist.dates.endDay,
        adults = wishlist.guests.adults,
        children = wishlist.guests.children,
        pets = if (wishlist.guests.isPetFriendly) 1 else 0,
        imageUrl = wishlist.imageUrl,
    )

    override fun map(entity: WishlistEntity): Wishlist = Wishlist(
        id = entity.id,
        imageUrl = entity.imageUrl,
        name = entity.name,
        dates = TravelDates(entity.from, entity.until),
        guests = HomesGuests(entity.adults, entity.children, entity.pets > 0),
    )

    // [ListingId, WishlistId], as the tile mapper reads it.
    override fun map(listings: List<WishlistListingEntity>): Map<String, String> =
        listings.associate { it.listingId to it.wishlistId }

    override fun map(entity: WishlistEntity, listings: List<WishlistListingEntity>): WishlistDetails =
        WishlistDetails(map(entity), map(listings))
}
