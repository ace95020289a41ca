/*
 * One booked stay as returned by the trip summary endpoints. It combines shared homes models for
 * guests, stay dates, listing and price with trip-specific status, main guest and policies. Gson
 * fills each field from the JSON key named in its annotation, and the nullable fields are the ones
 * the response may omit.
 */
package com.eldevan.mountainview.homes.trip.summary.api.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsListing
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsPrice
import com.eldevan.mountainview.homes.model.api.model.response.content.AdditionalContent

data class TripReservation(
    @SerializedName("reservationId") val reservationId: String,
    @SerializedName("paymentCurrency") val paymentCurrency: String?,
    @SerializedName("guestsSelection") val guestsSelection: Guests,
    @SerializedName("listingData") val listingData: HomesDetailsListing,
    @SerializedName("status") val status: TripStatus,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("contactSupportLink") val contactSupportLink: JsonObject?,
    @SerializedName("mainGuest") val mainGuest: MainGuest,
    @SerializedName("pricing") val pricing: HomesDetailsPrice,
    @SerializedName("policies") val policies: List<TripPolicy>?,
    @SerializedName("stayPeriod") val stayPeriod: StayDates,
    @SerializedName("merchantPointOfSale") val merchantPointOfSale: String?,
    @SerializedName("additionalContent") val additionalContent: List<AdditionalContent>?
)
