/*
 * Holds one home's detail record as Gson reads it from JSON, binding each property to the key in
 * its @SerializedName annotation and nesting objects for location, media, room configurations,
 * manager and rating.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.details.PropertyKind
import com.eldevan.mountainview.homes.model.api.model.response.location.AppHomesLocation

/**
 * Some Kotlin names differ from their JSON keys: fullAddress reads "address", and
 * checkInInstructions reads "checkinInformation", a separate key from "checkInInfo". feedbackLink
 * stays a raw JsonObject, so its contents are not mapped to a typed model here.
 */
data class HomesDetailsListing(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("importantInformation") val importantInformation: String?,
    @SerializedName("location") val location: AppHomesLocation,
    @SerializedName("neighborhood") val neighborhood: String,
    @SerializedName("highlights") val highlights: List<String>?,
    @SerializedName("maxGuests") val maxGuests: Int,
    @SerializedName("address") val fullAddress: String?,
    @SerializedName("propertyKind") val propertyKind: PropertyKind?,
    @SerializedName("media") val media: List<HomesItemListingMedia>,
    @SerializedName("checkInInfo") val checkInInfo: String?,
    @SerializedName("checkOutInfo") val checkOutInfo: String?,
    @SerializedName("checkinInformation") val checkInInstructions: String?,
    @SerializedName("petFriendly") val petFriendly: Boolean?,
    @SerializedName("roomConfigurations") val roomConfigurations: List<RoomConfigDTO>,
    @SerializedName("manager") val manager: HomeManagerDTO?,
    @SerializedName("contactManagerFormUrl") val contactManagerFormUrl: String?,
    @SerializedName("rating") val rating: RatingDTO?,
    @SerializedName("wishlistId") val wishlistId: String?,
    @SerializedName("wishlistName") val wishlistName: String?,
    @SerializedName("feedbackLink") val feedbackLink: JsonObject?
)
