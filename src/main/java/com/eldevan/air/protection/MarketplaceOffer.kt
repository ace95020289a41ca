/*
 * Declares the marketplace offer payload as a closed set of three immutable data-class variants
 * whose properties map to fixed JSON keys through Gson's SerializedName. Each variant lists its
 * own full set of properties instead of inheriting them from the base. Small holds the shared
 * fields, Large extends them with presentation and cart data, and External extends Large's set
 * with a second, map-shaped cart field.
 */
package com.eldevan.air.protection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import org.joda.time.DateTime

/**
 * The base type declares no members, so code holding a MarketplaceOffer must match on the variant
 * to read any field. A when over these three subclasses is exhaustive.
 */
@SealedClassSerializable
sealed class MarketplaceOffer {

    /**
     * Small carries only the nine fields found in every variant, and the nullable ones may be
     * null.
     */
    @SerializedClassName
    data class Small(
        @SerializedName("offerKind") val offerKind: String,
        @SerializedName("offerId") val offerId: String,
        @SerializedName("productThumbnail") val productThumbnail: Illustration,
        @SerializedName("productName") val productName: String,
        @SerializedName("choice") val choice: Choice,
        @SerializedName("moreDetails") val moreDetails: String?,
        @SerializedName("infoScreenWithIcon") val infoScreenWithIcon: InfoScreenWithIcon?,
        @SerializedName("expirationDate") val expirationDate: DateTime?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : MarketplaceOffer()

    /**
     * Large repeats Small's nine fields, then adds a required theme color, an optional provider,
     * message and message list, and one required cart item. A field meant to be common must be
     * added to each variant by hand.
     */
    @SerializedClassName
    data class Large(
        @SerializedName("offerKind") val offerKind: String,
        @SerializedName("offerId") val offerId: String,
        @SerializedName("productThumbnail") val productThumbnail: Illustration,
        @SerializedName("productName") val productName: String,
        @SerializedName("choice") val choice: Choice,
        @SerializedName("moreDetails") val moreDetails: String?,
        @SerializedName("infoScreenWithIcon") val infoScreenWithIcon: InfoScreenWithIcon?,
        @SerializedName("expirationDate") val expirationDate: DateTime?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
        @SerializedName("themeColor") val themeColor: String,
        @SerializedName("provider") val provider: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("messageList") val messageList: List<IconMessage>?,
        @SerializedName("cartItem") val cartItem: CartItem
    ) : MarketplaceOffer()

    /**
     * External has Large's fourteen fields plus cartItemsByPaxCount, which maps string keys to
     * ExternalOfferCartItem alongside the single cartItem.
     */
    @SerializedClassName
    data class External(
        @SerializedName("offerKind") val offerKind: String,
        @SerializedName("offerId") val offerId: String,
        @SerializedName("productThumbnail") val productThumbnail: Illustration,
        @SerializedName("productName") val productName: String,
        @SerializedName("choice") val choice: Choice,
        @SerializedName("moreDetails") val moreDetails: String?,
        @SerializedName("infoScreenWithIcon") val infoScreenWithIcon: InfoScreenWithIcon?,
        @SerializedName("expirationDate") val expirationDate: DateTime?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
        @SerializedName("themeColor") val themeColor: String,
        @SerializedName("provider") val provider: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("messageList") val messageList: List<IconMessage>?,
        @SerializedName("cartItem") val cartItem: CartItem,
        @SerializedName("cartItemsByPaxCount") val cartItemsByPaxCount: Map<String, ExternalOfferCartItem>
    ) : MarketplaceOffer()
}
