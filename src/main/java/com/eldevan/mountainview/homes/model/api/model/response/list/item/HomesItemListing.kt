/*
 * Gson-bound description of one listing, covering identity, location, guest capacity, property
 * kind, media and rating, with optional wishlist details and a raw feedback object.
 */
package com.eldevan.mountainview.homes.model.api.model.response.list.item

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.HomesItemListingMedia
import com.eldevan.mountainview.homes.model.api.model.response.RatingDTO
import com.eldevan.mountainview.homes.model.api.model.response.location.AppHomesLocation

data class HomesItemListing(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "shortDescription")
    val shortDescription: String?,
    @SerializedName(value = "location")
    val location: AppHomesLocation,
    @SerializedName(value = "neighborhood")
    val neighborhood: String,
    @SerializedName(value = "highlights")
    val highlights: List<String>?,
    @SerializedName(value = "maxGuests")
    val maxGuests: Int,
    @SerializedName(value = "propertyKind")
    val propertyKind: String,
    @SerializedName(value = "media")
    val media: List<HomesItemListingMedia>,
    @SerializedName(value = "rating")
    val rating: RatingDTO?,
    @SerializedName(value = "wishlistId")
    val wishlistId: String?,
    @SerializedName(value = "wishlistName")
    val wishlistName: String?,
    @SerializedName(value = "feedbackLink")
    val feedbackLink: JsonObject?
)
