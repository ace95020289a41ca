/*
 * Holds one home's summary for a list: identity, guest limit, prices as strings, coordinates,
 * images, rating, savings, availability and tracking data, with no logic beyond the generated
 * data-class members.
 */
package com.eldevan.mountainview.homes.model.list

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.model.details.HomesImage
import com.eldevan.mountainview.homes.model.details.HomesLocationType
import com.eldevan.mountainview.homes.model.details.Rating
import com.eldevan.mountainview.homes.model.savings.Savings
import com.eldevan.tracking.event.Trackable

/**
 * Generated equality, hashing and copy cover every property, including the JSON feedback link;
 * five properties are nullable, so readers must handle their absence.
 */
data class HomesListItem(
    val id: String,
    val name: String,
    val description: String?,
    val highlights: List<String>?,
    val neighborhood: String,
    val maxGuests: Int,
    val pricePerNight: String,
    val totalPrice: String,
    val useProminentTotalPrice: Boolean,
    val lat: Double,
    val lon: Double,
    val locationType: HomesLocationType,
    val images: List<HomesImage>,
    val coverFetchToken: String,
    val trackingProperties: Trackable,
    val rating: Rating?,
    val savings: Savings?,
    val isAvailable: Boolean,
    val feedbackLink: JsonObject?
)
