/*
 * Describes confirmation details that Gson parses and that can be passed as a Parcelable: pricing,
 * an optional disclaimer, payment banners, raw tracking JSON and a price quote body. The banners
 * field is private and is read only through getPaymentTileBanners. The tracking JSON uses its own
 * parceler because Gson's JsonObject is not Parcelable.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class ConfirmationDetails(
    @SerializedName("pricing")
    val pricing: ItineraryPricing,
    @SerializedName("pricingDisclaimer")
    val pricingDisclaimer: PricingDisclaimer?,
    @SerializedName("paymentTileBanners")
    private val _paymentTileBanners: List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>?,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonObject?, JsonObjectParceler>
    val trackingProperties: JsonObject?,
    @SerializedName("priceQuoteBody")
    val priceQuoteBody: PriceQuoteBody
) : Parcelable {

    @Parcelize
    data class PricingDisclaimer(
        @SerializedName("text")
        val text: String
    ) : Parcelable

    /**
     * Returns null when the banners field was absent; otherwise it returns whatever getLegitimate
     * gives back for the list.
     */
    fun getPaymentTileBanners() = _paymentTileBanners?.let { getLegitimate(it) }
}
