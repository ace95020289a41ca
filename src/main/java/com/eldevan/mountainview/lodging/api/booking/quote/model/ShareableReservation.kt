/*
 * Gson-mapped model that pairs a booked reservation with optional post-booking extras, each
 * property bound to its JSON key by @SerializedName.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.help.api.postbooking.PostBookingTipSelectionOffer

/**
 * Tracking properties and the confirmation entry-point flow stay raw Gson JSON trees, and each
 * nullable extra is null when its key is absent.
 */
data class ShareableReservation(
        @SerializedName("reservation") val reservation: AppReservation,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
        @SerializedName("protectionOfferLink") val protectionOfferLink: PostBookingProtectionOfferLink?,
        @SerializedName("postBookingTipOffer") val postBookingTipOffer: PostBookingTipSelectionOffer?,
        @SerializedName("confirmationEntryPointFlow") val confirmationEntryPointFlow: JsonObject?
)
