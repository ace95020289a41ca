/*
 * Maps a wishlist details response into the domain Wishlist and its list of listing items, serving
 * as the Mapper that HomesWishlistDetailsProviderImpl uses. Header fields are copied across
 * unchanged. Each listing goes separately through the injected HomesItemMapper. The two methods
 * are independent, so either can be called on the same response without the other.
 */
package com.eldevan.mountainview.homes.wishlist.details

import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper
import com.eldevan.mountainview.homes.model.api.model.request.toDomain
import com.eldevan.mountainview.homes.model.api.model.request.toTravelDates
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.details.api.HomesWishlistDetailsProviderImpl
import com.eldevan.mountainview.homes.wishlist.details.api.model.response.WishlistDetailsResponse

/**
 * homesItemMapper is used only for listings, so mapWishlist gives the same result whatever mapper
 * is injected.
 */
class HomesWishlistDetailsResponseMapperImpl(val homesItemMapper: HomesItemMapper) : HomesWishlistDetailsProviderImpl.Mapper {
    /**
     * Missing dates fall back to TravelDates.TodayAndTomorow and missing guests to
     * HomesGuests.DEFAULT, so callers never see null for either.
     */
    override fun mapWishlist(response: WishlistDetailsResponse): Wishlist {
        return Wishlist(
            id = response.id,
            imageUrl = response.image,
            name = response.name,
            dates = response.dates?.toTravelDates() ?: TravelDates.TodayAndTomorow,
            guests = response.guests?.toDomain() ?: HomesGuests.DEFAULT,
        )
    }

    /**
     * Keeps the order and count of response.listings, one item per listing, and an empty listings
     * list gives an empty result.
     */
    override fun mapWishlistListings(response: WishlistDetailsResponse): List<HomesListItem> =
        response.listings.map { homesItemMapper.map(it) }
}
