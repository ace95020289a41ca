/*
 * Models the possible results of a rooms lookup as a closed set of subtypes that callers branch
 * on. Available carries the lodging's products, room info and offers. Unavailable and Failure
 * carry no data. Unknown keeps the payload as raw JSON.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer

@SealedClassSerializable
@SerializedClassName
sealed class GetRoomsResponse {

    /**
     * Holds the whole payload as one untyped JsonElement, so there are no typed fields to read
     * from it.
     */
    data class Unknown(val value: JsonElement) : GetRoomsResponse()

    /**
     * lodgingId, opaqueProperties and both lists are non-null. Tracking data, price change,
     * cheapest freeze offer and variant are nullable.
     */
    @SerializedClassName
    data class Available(
        @SerializedName("lodgingId")
        val lodgingId: String,
        @SerializedName("products")
        val products: List<AppProduct>,
        @SerializedName("opaqueProperties")
        val opaqueProperties: String,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonElement?,
        @SerializedName("lodgingPriceChange")
        val lodgingPriceChange: AppLodgingPriceChange?,
        @SerializedName("roomInfoProducts")
        val roomInfoProducts: List<RoomInfoProduct>,
        @SerializedName("cheapestPriceFreezeOffer")
        val cheapestPriceFreezeOffer: AppPriceFreezeOffer?,
        @SerializedName("priceFreezeVariant")
        val priceFreezeVariant: AppPriceFreezeVariant?
    ) : GetRoomsResponse() {

        /**
         * Each named member maps to a lowerCamel JSON string. Unknown has no serialized name and
         * carries the SafeEnum unknown-member marker instead.
         */
        enum class AppPriceFreezeVariant : SafeEnum {
            @SerializedName("onSelect")
            OnSelect,
            @SerializedName("footer")
            Footer,
            @SerializedName("control")
            Control,
            @SafeEnum.UnknownMember
            Unknown
        }
    }

    /**
     * Both are field-less singletons, so only the type itself tells them apart.
     */
    @SerializedClassName
    object Unavailable : GetRoomsResponse()

    @SerializedClassName
    object Failure : GetRoomsResponse()
}
