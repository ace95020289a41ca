/*
 * Carries one price quote, which Gson reads from JSON by the serialized key names and which is
 * passed between Android components as a Parcelable. The nullable properties may be absent, and
 * flow is kept as raw, untyped JSON.
 */
package com.eldevan.mountainview.air.book.steps.quote

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.FareLockRefund
import com.eldevan.air.pricefreeze.FareLockSavings
import com.eldevan.air.protection.ProtectionOffers
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKinds
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize generates the parcel writing and reading for every constructor property. Gson's
 * JsonObject is not itself parcelable, so TypeParceler routes flow through JsonObjectParceler.
 */
@Parcelize
data class PriceQuoteData(
    @SerializedName("itinerary") val itinerary: Itinerary,
    @SerializedName("shouldDisplayPq") val shouldDisplayPq: Boolean,
    @SerializedName("paymentKinds") val paymentKinds: PaymentKinds,
    @SerializedName("fareLockSavings") val fareLockSavings: FareLockSavings?,
    @SerializedName("fareLockRefund") val fareLockRefund: FareLockRefund?,
    @SerializedName("protectionOffers") val protectionOffers: ProtectionOffers?,
    @SerializedName("selectPaymentBanner") val selectPaymentBanner: String?,
    @SerializedName("requiredCVV") val requiredCVV: Boolean?,
    @SerializedName("flow") @TypeParceler<JsonObject?, JsonObjectParceler> val flow: JsonObject?,
) : Parcelable
