/*
 * Describes the top level of a home details reply. It groups the listing, booking and detail
 * sections with optional tracking data, remote UI entry points and extra content.
 */
package com.eldevan.mountainview.homes.list.details.api.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.WrappedJson
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsListing
import com.eldevan.mountainview.homes.model.api.model.response.content.AdditionalContent
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Booking, tracking, entry points and additional content are nullable, so a reply without them
 * still maps. The remoteUIContent key fills entryPoints.
 */
data class HomesDetailsResponse(
    @SerializedName("listing") val listing: HomesDetailsListing,
    @SerializedName("booking") val booking: HomesDetailsBooking?,
    @SerializedName("detail") val detail: HomesDetail,
    @SerializedName("trackingProperties") val trackingProperties: WrappedJson<JsonObject>?,
    @SerializedName("remoteUIContent") val entryPoints: Flow?,
    @SerializedName("additionalContent") val additionalContent: List<AdditionalContent>?,
)
