/*
 * Holds one home listing's details as an immutable value, with no logic beyond what a Kotlin data
 * class generates.
 */
package com.eldevan.mountainview.homes.list.details.model.data

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.model.content.AdditionalContentData
import com.eldevan.mountainview.homes.model.details.HomesImage
import com.eldevan.mountainview.homes.model.details.HomesLocationType
import com.eldevan.mountainview.homes.model.details.HomesRule
import com.eldevan.mountainview.homes.model.details.Rating
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenity
import com.eldevan.mountainview.homes.model.price.PriceDetails
import com.eldevan.mountainview.homes.model.promotion.Banners
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

/**
 * Kotlin generates equals, hashCode and copy over every constructor property, including
 * indexInList and both tracking fields, so two instances with identical listing data but different
 * indexInList values compare unequal; nullable properties such as priceDetails, manager, rating,
 * highlights and feedbackLink may be absent, while the list properties are non-null but may be
 * empty.
 */
data class HomesListDetails(
    val id: String,
    val name: String,
    val description: String,
    val address: String,
    val highlights: List<String>?,
    val neighborhood: String,
    val maxGuests: Int,
    val stayDaysCount: Int,
    val images: List<HomesImage>,
    val amenities: List<PopularAmenity>,
    val rooms: List<HomesRoom>,
    val rules: List<HomesRule>,
    val priceDetails: PriceDetails?,
    val lat: Double,
    val lon: Double,
    val locationType: HomesLocationType,
    val bookingLink: BookingLink,
    val trackingProperties: Trackable,
    val manager: HomeManager?,
    val contactManagerFormUrl: String?,
    val rating: Rating?,
    val banners: Banners,
    val reviews: List<UserHomeReview>,
    val serializedTrackingProperties: String,
    val entryPoints: Flow?,
    val additionalContentData: AdditionalContentData?,
    val feedbackLink: JsonObject?,
    val indexInList: Int
)
