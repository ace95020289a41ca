/*
 * Models the text shown for a price prediction as a sealed type with two variants: Forecast,
 * carrying route, dates, prices, recommendation text and display items, and Generic, carrying
 * nothing. Both are Parcelable through Parcelize, and Gson maps Forecast fields by their
 * SerializedName keys.
 */
package com.eldevan.air.api.prediction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SerializedClassName
@SealedClassSerializable
sealed class PredictionCopy : Parcelable {

    /**
     * Only lowestDiscountedPrice, footerIcon and flashSaleDiscount are nullable. Gson does not
     * check Kotlin nullability, so a missing key can still leave another field null.
     * Recommendation text comes in three title and body pairs: default, watching and just watched.
     */
    @SerializedClassName
    @Parcelize
    data class Forecast(
        @SerializedName("origin") val origin: String,
        @SerializedName("destination") val destination: String,
        @SerializedName("travelDates") val travelDates: String,
        @SerializedName("lowestPriceLabel") val lowestPriceLabel: String,
        @SerializedName("lowestPrice") val lowestPrice: String,
        @SerializedName("lowestDiscountedPrice") val lowestDiscountedPrice: String?,
        @SerializedName("priceHeaderItems") val priceHeaderItems: List<ContentModelData.Component.ItemizedInformation>,
        @SerializedName("headerItems") val headerItems: List<HeaderItem>,
        @SerializedName("carrier") val carrier: String,
        @SerializedName("dealness") val dealness: String,
        @SerializedName("recommendationTitle") val recommendationTitle: List<String>,
        @SerializedName("recommendationBody") val recommendationBody: List<String>,
        @SerializedName("recommendationTitleWatching") val recommendationTitleWatching: List<String>,
        @SerializedName("recommendationBodyWatching") val recommendationBodyWatching: List<String>,
        @SerializedName("recommendationTitleJustWatched") val recommendationTitleJustWatched: List<String>,
        @SerializedName("recommendationBodyJustWatched") val recommendationBodyJustWatched: List<String>,
        @SerializedName("intervals") val intervals: Intervals,
        @SerializedName("footerIcon") val footerIcon: Icon?,
        @SerializedName("flashSaleDiscount") val flashSaleDiscount: String?,
    ) : PredictionCopy()

    /**
     * An object with no fields, so callers can only recognise it by its type.
     */
    @SerializedClassName
    @Parcelize
    object Generic : PredictionCopy()
}
