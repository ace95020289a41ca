/*
 * Holds one room's descriptive text, bed types, amenities, thumbnails and media together with the
 * products offered for that room, plus optional tracking data.
 */
package com.eldevan.mountainview.lodging.room.model

import com.eldevan.mountainview.lodging.lodging.model.Amenity
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenity
import com.eldevan.tracking.event.Trackable

/**
 * As a data class, equality and hashing compare all thirteen fields, lists included.
 */
data class ProductGroup(
    val roomId: String,
    val name: String?,
    val roomDescription: String?,
    val description: String?,
    val bedTypes: List<BedType>,
    val maxAdults: Int,
    val amenities: List<Amenity>,
    val roomAmenities: List<RoomAmenity>,
    val thumbnails: List<String>?,
    val thumbnailType: ThumbnailType,
    val media: List<MediaItem>,
    val products: List<Product>,
    val trackable: Trackable?
)
