/*
 * Parcelable model of a post-booking protection offer link that keeps the link as a raw, nullable
 * Gson JsonObject.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
data class PostBookingProtectionOfferLink(
    @SerializedName("link") val link: JsonObject?
) : Parcelable
