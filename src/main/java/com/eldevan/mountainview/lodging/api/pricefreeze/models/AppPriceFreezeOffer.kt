/*
 * Models a lodging price-freeze offer whose properties are mapped to JSON keys by Gson's
 * SerializedName annotations. The offer groups the stay dates, room, expiry, deposit, frozen price
 * and an opaque purchase-request string with optional tracking data, discounts and a remote UI
 * link. Discounts form a sealed hierarchy, so each one is exactly one of the listed subtypes.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.room.model.AppRoom
import org.joda.time.LocalDate

/**
 * The constructor is internal, so only code in this module can build an offer directly;
 * trackingProperties, discounts and remoteUILink are nullable and may be missing.
 */
data class AppPriceFreezeOffer internal constructor(
    @SerializedName("stayDates")
    val stayDates: StayDates,
    @SerializedName("room")
    val room: AppRoom,
    @SerializedName("expiry")
    val expiry: AncillaryExpiry,
    @SerializedName("deposit")
    internal val deposit: AppDeposit,
    @SerializedName("frozenPrice")
    val frozenPrice: AppFrozenPrice,
    @SerializedName("opaquePriceFreezePurchaseRequest")
    val opaquePriceFreezePurchaseRequest: String,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonObject?,
    @SerializedName("discounts")
    val discounts: List<AppDiscount>?,
    @SerializedName("remoteUILink")
    val remoteUILink: JsonObject?,
)
{
    /**
     * Each discount is either a deposit-based cash discount or a named sale.
     */
    @SealedClassSerializable
    sealed class AppDiscount {
        /**
         * Holds the amount before and the amount of the discount, both as AppDeposit values
         * visible only inside this module.
         */
        @SerializedClassName
        data class CarrotCash internal constructor(
            @SerializedName("preDiscountAmount")
            internal val preDiscountAmount: AppDeposit,
            @SerializedName("discountAmount")
            internal val discountAmount: AppDeposit
        ) : AppDiscount()

        /**
         * The total is kept as a String, so no arithmetic is done on it here.
         */
        @SerializedClassName
        data class SaleDiscount(
            @SerializedName("discountAmountTotal")
            val discountAmountTotal: String,
            @SerializedName("saleName")
            val saleName: String
        ) : AppDiscount()
    }

    /**
     * The end date and day count are stored separately, and nothing here checks that they agree.
     */
    data class AncillaryExpiry (
        @SerializedName("endDate") val endDate: LocalDate,
        @SerializedName("durationInDays") val durationInDays: Int
    )

}
