/*
 * Gson-mapped insurance offer for a lodging booking, combining intro texts, a list of
 * AppInsuranceLodgingBenefit rows, a Price, an optional InsuranceBanner and optional tracking
 * JSON.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price

/**
 * opaqueAncillary is kept as an uninterpreted String, the same element type that
 * LodgingPriceWithAncillaryRequest lists in opaqueAncillaries, while trackingProperties stays an
 * untyped JsonObject so its keys are not fixed here.
 */
data class AppInsuranceLodgingOffer (
    @SerializedName("id")
    val id: String,
    @SerializedName("introTitle")
    val introTitle: String,
    @SerializedName("introSubtitle")
    val introSubtitle: String,
    @SerializedName("extraDetailText")
    val extraDetailText: String,
    @SerializedName("benefits")
    val benefits: List<AppInsuranceLodgingBenefit>,
    @SerializedName("viewDetailsUrl")
    val viewDetailsUrl: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("opaqueAncillary")
    val opaqueAncillary: String,
    @SerializedName("banner")
    val banner: InsuranceBanner?,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonObject?
)
