/*
 * Groups hotels for display, as parsed with Gson: hotels appear only as price references, and
 * header, market and cross-sell display styles are enums read from JSON strings.
 */
package com.eldevan.mountainview.hotels.models

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.models.SafeEnum

data class HotelCollection(
    val id: String,
    val header: CollectionHeaderStyle,
    val hotels: List<HotelPriceReference>,
    val copy: TitleBody,
    val icon: ScaledImages,
    val pricingSummary: PricingSummary,
    val marketDisplayStyle: CollectionDisplayStyle,
    val crossSellDisplayStyles: HotelCrossSellDisplayStyles,
    val related: List<AppReference>,
    val trackingProperties: Map<String, Any>?
) {
    /**
     * Gson reads "map" and "image" into Map and Image; Unknown carries the SafeEnum unknown-member
     * marker.
     */
    enum class CollectionHeaderStyle : SafeEnum {
        @SerializedName("map") Map,
        @SerializedName("image") Image,
        @SafeEnum.UnknownMember Unknown
    }

    enum class CollectionDisplayStyle : SafeEnum {
        @SerializedName("hotelGrid") HotelGrid,
        @SerializedName("collectionHero") CollectionHero,
        @SafeEnum.UnknownMember Unknown
    }

    /**
     * Each style is nullable, so a cross-sell place may lack one.
     */
    data class HotelCrossSellDisplayStyles(
        val forecast: CollectionDisplayStyle?,
        val tripSummary: CollectionDisplayStyle?,
        val postWatch: CollectionDisplayStyle?
    )
}
