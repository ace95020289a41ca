/*
 * Converts an API wishlist response into the domain wishlist model used by the provider
 * implementation, copying id, image and name directly.
 */
package com.eldevan.mountainview.homes.wishlist.list

import com.eldevan.mountainview.homes.model.api.model.request.toDomain
import com.eldevan.mountainview.homes.model.api.model.request.toTravelDates
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist as MountainViewWishlist
import com.eldevan.mountainview.homes.wishlist.list.api.HomesWishlistProviderImpl
import com.eldevan.mountainview.homes.wishlist.list.api.model.response.Wishlist

class HomesWishlistResponseMapperImpl : HomesWishlistProviderImpl.Mapper {
    override fun map(response: Wishlist): MountainViewWishlist =
        MountainViewWishlist(
            id = response.id,
            imageUrl = response.image,
            name = response.name,
            dates = response.dates?.toTravelDates() ?: TravelDates.TodayAndTomorow,
            guests = response.guests?.toDomain() ?: HomesGuests.DEFAULT,
        )

}
