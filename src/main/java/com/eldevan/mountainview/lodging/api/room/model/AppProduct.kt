/*
 * Holds one room rate product for a lodging as Gson parses it from JSON, with each SerializedName
 * key equal to its property name. It groups stay dates and bed types, several price views (base,
 * sell and total, for the whole stay and per night, plus a trip total), cancellation, tax and fee
 * breakdowns, payment details and discounts. It also carries optional extras such as a price
 * freeze offer and rate amenities. Tracking properties stay a raw JsonElement, so their shape is
 * not fixed here.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.lodging.model.RateAmenity
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the lists
 * and the JsonElement. Gson does not check Kotlin nullability here, so a key missing from the JSON
 * can leave a non-null-typed property such as sellRate null at runtime.
 */
data class AppProduct(
    @SerializedName("lodgingId") val lodgingId: String,
    @SerializedName("dates") val dates: StayDates,
    @SerializedName("bedTypes") val bedTypes: AppRooms,
    @SerializedName("providerOverrideText") val providerOverrideText: ProviderOverrideText,
    @SerializedName("baseRate") val baseRate: Price?,
    @SerializedName("sellRate") val sellRate: Price,
    @SerializedName("total") val total: Price,
    @SerializedName("tripTotal") val tripTotal: Price,
    @SerializedName("perNightBaseRate") val perNightBaseRate: Price?,
    @SerializedName("perNightSellRate") val perNightSellRate: Price,
    @SerializedName("perNightTotal") val perNightTotal: Price,
    @SerializedName("opaqueQuoteRequest") val opaqueQuoteRequest: String,
    @SerializedName("cancellationPolicy") val cancellationPolicy: AppCancellationPolicy,
    @SerializedName("taxBreakdown") val taxBreakdown: AppTaxes,
    @SerializedName("feeBreakdown") val feeBreakdown: AppFee,
    @SerializedName("supplierRateCategory") val supplierRateCategory: String?,
    @SerializedName("paymentSchedule") val paymentSchedule: String?,
    @SerializedName("paymentCurrency") val paymentCurrency: String,
    @SerializedName("roomName") val roomName: String?,
    @SerializedName("opaqueProperties") val opaqueProperties: String,
    @SerializedName("paymentType") val paymentType: AppPayment,
    @SerializedName("discounts") val discounts: List<ProductDiscount>,
    @SerializedName("paymentDisplaySummary") val paymentDisplaySummary: String,
    @SerializedName("suggestion") val suggestion: Suggestion?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("requiresCVV") val requiresCVV: Boolean?,
    @SerializedName("priceFreezeOffer") val priceFreezeOffer: AppPriceFreezeOffer?,
    @SerializedName("rateAmenities") val rateAmenities: List<RateAmenity>?,
)
