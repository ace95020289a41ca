/*
 * Builds a home list item from one API response item. Listing fields are read directly, while
 * images and savings are delegated to the injected mappers. Missing price parts fall back to empty
 * text or false, and a missing price also marks the home as unavailable.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper.item

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapper
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem
import com.eldevan.mountainview.homes.model.api.model.response.location.toLocation
import com.eldevan.mountainview.homes.model.details.Rating
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.tracking.event.trackable

class HomesItemMapperImpl(
    private val imageMapper: HomesImageMapper,
    private val savingsMapper: HomesSavingsMapper,
) : HomesItemMapper {

    override fun map(responseItem: HomesItem): HomesListItem =
        HomesListItem(
            id = responseItem.listing.id,
            name = responseItem.listing.name,
            description = responseItem.listing.shortDescription,
            neighborhood = responseItem.listing.neighborhood,
            highlights = responseItem.listing.highlights,
            maxGuests = responseItem.listing.maxGuests,
            pricePerNight = responseItem.price?.nightly?.text ?: "",
            totalPrice = responseItem.price?.total?.text ?: "",
            useProminentTotalPrice = responseItem.price?.useProminentTotalPrice ?: false,
            lat = responseItem.listing.location.coordinates.lat,
            lon = responseItem.listing.location.coordinates.lon,
            locationType = responseItem.listing.location.locationType.toLocation(),
            images = responseItem.listing.media.mapIndexed { i, item -> imageMapper.map(i, item, responseItem.listing.id) },
            coverFetchToken = responseItem.coverFetchToken ?: "",
            trackingProperties = trackable {
                putAll(responseItem.trackingProperties?.value)
            },
            rating = responseItem.listing.rating?.let { Rating(it.value, it.count) },
            savings = savingsMapper.map(responseItem.price?.savings),
            isAvailable = responseItem.price != null,
            feedbackLink = responseItem.listing.feedbackLink,
        )
}
