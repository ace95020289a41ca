/*
 * Holds the data for one price-freeze exercise, read through Gson `@SerializedName` mappings.
 * `AppExerciseV2Reference` wraps session, voucher and quote details around an
 * `AppExerciseSessionResponse`, which is a sealed choice of `Success`, `InexactMatch` or
 * `NoAvailability`. The two matched cases carry an `AppRefundOptions`, which is either a list of
 * refund variants or no refund. Each sealed parent and case carries the kotlin_serialization
 * annotations, so a new case should copy them to match its siblings.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.remoteui

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingPriceQuote
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodging
import com.eldevan.mountainview.lodging.api.pricefreeze.models.slim.SlimAppLodgingPriceFreezeData
import com.eldevan.mountainview.lodging.api.room.model.AppProduct
import com.eldevan.mountainview.lodging.api.room.model.RoomInfoProduct
import java.math.BigDecimal

/**
 * Every top-level key except `carrotCashOfferCopy` begins with an underscore, so renaming a
 * property leaves its wire key unchanged. `carrotCashOfferCopy` is the only field declared
 * nullable. `cancellationLink` is kept as a raw `JsonObject` and is not mapped to a type.
 */
data class AppExerciseV2Reference(

    @SerializedName("_cancellationLink")
    val cancellationLink: JsonObject,
    @SerializedName("_depositAmount")
    val depositAmount: String,
    @SerializedName("_voucherId")
    val voucherId: String,
    @SerializedName("_bookingEntryType")
    val bookingEntryType: String,
    @SerializedName("_exerciseSessionResponse")
    val exerciseSessionResponse: AppExerciseSessionResponse,
    @SerializedName("_sessionId")
    val sessionId: String,
    @SerializedName("_quoteResponse")
    val quoteResponse: AppLodgingPriceQuote,
    @SerializedName("carrotCashOfferCopy")
    val carrotCashOfferCopy: String?,

    ) {

    /**
     * Callers must handle all three cases, and only the two matched cases carry lodging, product
     * and refund data.
     */
    @SealedClassSerializable
    sealed class AppExerciseSessionResponse {

        /**
         * This is a plain class rather than a data class, so instances compare by identity and
         * have no `copy`.
         */
        @SerializedClassName
        class Success(
            @SerializedName("lodging")
            val lodging: AppLodging,
            @SerializedName("product")
            val product: AppProduct,
            @SerializedName("room")
            val room: RoomInfoProduct?,
            @SerializedName("roomsCount")
            val roomsCount: Int,
            @SerializedName("refundOptions")
            val refundOptions: AppRefundOptions,
            @SerializedName("trackingProperties")
            val trackingProperties: JsonObject,
            @SerializedName("isPayLater")
            val isPayLater: Boolean
        ) : AppExerciseSessionResponse()

        /**
         * Has the same fields as `Success` plus an optional `voucher`, which is null when the
         * response omits it.
         */
        @SerializedClassName
        data class InexactMatch(
            @SerializedName("lodging")
            val lodging: AppLodging,
            @SerializedName("product")
            val product: AppProduct,
            @SerializedName("room")
            val room: RoomInfoProduct?,
            @SerializedName("roomsCount")
            val roomsCount: Int,
            @SerializedName("refundOptions")
            val refundOptions: AppRefundOptions,
            @SerializedName("trackingProperties")
            val trackingProperties: JsonObject,
            @SerializedName("isPayLater")
            val isPayLater: Boolean,
            @SerializedName("voucher")
            val voucher: SlimAppLodgingPriceFreezeData?
        ) : AppExerciseSessionResponse()

        /**
         * A singleton with no fields, so every no-availability result is this one instance.
         */
        @SerializedClassName
        object NoAvailability : AppExerciseSessionResponse()

        @SealedClassSerializable
        @SerializedClassName
        sealed class AppRefundOptions {

            // The `variants` list is not checked, so it may be empty.
            @SerializedClassName
            data class AppVariant(
                @SerializedName("variants")
                val variants: List<AppRefundVariant>
            ) : AppRefundOptions()

            @SerializedClassName
            object AppNoRefund : AppRefundOptions()

            @SealedClassSerializable
            sealed class AppRefundVariant {

                @SerializedClassName
                data class AppDepositCashRefund(
                    @SerializedName("deposit")
                    val deposit: AppAmount
                ) : AppRefundVariant()

                @SerializedClassName
                data class AppOfferRefunds(
                    @SerializedName("deposit")
                    val deposit: AppAmount,
                    @SerializedName("coverage")
                    val coverage: AppAmount
                ) : AppRefundVariant()

                /**
                 * Unlike the top-level `depositAmount`, which is a `String`, this amount is a
                 * `BigDecimal` paired with a `currency` string. `AppAmount` is not an
                 * `AppRefundVariant` and is only used as a field type by the two refund variants.
                 */
                data class AppAmount(
                    @SerializedName("amount")
                    val amount: BigDecimal,
                    @SerializedName("currency")
                    val currency: String,
                )
            }
        }
    }
}
