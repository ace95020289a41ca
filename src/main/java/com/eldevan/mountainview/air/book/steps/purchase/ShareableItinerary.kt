/*
 * Holds the itinerary returned by a successful purchase together with its sharing, display and
 * tracking data and optional post-booking offers. Gson names map it from JSON, and Parcelize
 * generates its Parcelable code so it can be passed between Android components.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.social.ShareResponse
import com.eldevan.air.protection.PostBookingTakeoverOffer
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.help.api.postbooking.PostBookingTipSelectionOffer
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.ParcelerParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class ShareableItinerary(
    @SerializedName("itinerary") val itinerary: @WriteWith<ParcelerParceler> Itinerary,
    @SerializedName("sharing") val sharing: @WriteWith<ParcelerParceler> ShareResponse?,
    @SerializedName("userDisplay") val userDisplay: UserDisplay,
    @SerializedName("trackingProperties") val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?,
    @SerializedName("protectionOfferTakeover") val protectionOfferTakeover : PostBookingTakeoverOffer?,
    @SerializedName("postBookingTipOffer") val postBookingTipOffer : PostBookingTipSelectionOffer?
): Parcelable
