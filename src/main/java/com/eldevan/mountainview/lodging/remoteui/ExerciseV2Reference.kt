/*
 * Holds a booking reference and its session outcome, read from JSON whose keys are set by the Gson
 * SerializedName annotations. The top-level class carries a voucher, deposit and session
 * identifiers plus one session outcome, which is one of three sealed cases. The two cases that
 * carry lodging data each hold refund options, which are either no refund or a list of refund
 * variants. Variants are built from Amount values that pair a decimal sum with a currency code.
 * The types have no methods and hold no shared state.
 */
package com.eldevan.mountainview.lodging.remoteui

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.pricefreeze.slim.SlimLodgingPriceFreezeData
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import java.math.BigDecimal

/**
 * Only carrotCashOfferCopy may be null; every other field is declared non-null, including the
 * deposit amount, which is kept here as a String.
 */
data class ExerciseV2Reference(
    @SerializedName("cancellationLink")
    val cancellationLink: JsonObject,
    @SerializedName("depositAmount")
    val depositAmount: String,
    @SerializedName("voucherId")
    val voucherId: String,
    @SerializedName("bookingEntryType")
    val bookingEntryType: String,
    @SerializedName("exerciseSessionResponse")
    val exerciseSessionResponse: ExerciseSessionResponse,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("quoteResponse")
    val quoteResponse: LodgingPriceQuote,
    @SerializedName("carrotCashOfferCopy")
    val carrotCashOfferCopy: String?,
) {
    /**
     * A session outcome is exactly one of InexactMatch, NoAvailability or Success, so a when over
     * it needs no else branch.
     */
    @SealedClassSerializable
    sealed class ExerciseSessionResponse {

        /**
         * Carries the same fields as Success plus a nullable voucher; room may be null here as
         * well.
         */
        @SerializedClassName
        data class InexactMatch(
            @SerializedName("lodging")
            val lodging: Lodging,
            @SerializedName("product")
            val product: Product,
            @SerializedName("room")
            val room: ProductGroup?,
            @SerializedName("roomsCount")
            val roomsCount: Int,
            @SerializedName("refundOptions")
            val refundOptions: RefundOptions,
            @SerializedName("trackingProperties")
            val trackingProperties: JsonObject,
            @SerializedName("voucher")
            val voucher: SlimLodgingPriceFreezeData?,
            @SerializedName("isPayLater")
            val isPayLater: Boolean,
        ) : ExerciseSessionResponse()

        /**
         * A singleton with no fields, so this outcome carries no lodging, product or refund data.
         */
        @SerializedClassName
        object NoAvailability : ExerciseSessionResponse()

        /**
         * Unlike InexactMatch this is a plain class rather than a data class, so instances compare
         * by identity and have no generated copy or toString.
         */
        @SerializedClassName
        class Success(
            @SerializedName("lodging")
            val lodging: Lodging,
            @SerializedName("product")
            val product: Product,
            @SerializedName("room")
            val room: ProductGroup?,
            @SerializedName("roomsCount")
            val roomsCount: Int,
            @SerializedName("refundOptions")
            val refundOptions: RefundOptions,
            @SerializedName("trackingProperties")
            val trackingProperties: JsonObject,
            @SerializedName("isPayLater")
            val isPayLater: Boolean,
        ) : ExerciseSessionResponse()

        /**
         * Nested inside the session outcome but is its own sealed hierarchy, shared by both
         * InexactMatch and Success.
         */
        @SealedClassSerializable
        @SerializedClassName
        sealed class RefundOptions {

            // An empty variants list is still this case, distinct from NoRefund.
            @SerializedClassName
            data class Variant(
                @SerializedName("variants")
                val variants: List<RefundVariant>,
            ) : RefundOptions()

            @SerializedClassName
            object NoRefund : RefundOptions()

            // Has two subclasses, DepositCashRefund and OfferRefunds.
            @SealedClassSerializable
            sealed class RefundVariant {
                /**
                 * Nested here but not a RefundVariant subclass; it is only a value type for the
                 * fields below.
                 */
                data class Amount(
                    @SerializedName("amount")
                    val amount: BigDecimal,
                    @SerializedName("currency")
                    val currency: String,
                )

                @SerializedClassName
                data class DepositCashRefund(
                    @SerializedName("deposit")
                    val deposit: Amount,
                ) : RefundVariant()

                /**
                 * Holds a coverage Amount in addition to the deposit, which DepositCashRefund
                 * lacks.
                 */
                @SerializedClassName
                data class OfferRefunds(
                    @SerializedName("deposit")
                    val deposit: Amount,
                    @SerializedName("coverage")
                    val coverage: Amount,
                ) : RefundVariant()
            }
        }
    }
}
