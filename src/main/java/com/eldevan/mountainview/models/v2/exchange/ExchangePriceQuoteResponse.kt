/*
 * Models the responses of an exchange price quote flow as a sealed hierarchy. A response either
 * schedules work and returns a token, polls for a result, or closes. The polled result is its own
 * sealed type that implements LegacyPolling, so it reports a pending, successful or failed state
 * in a form that shared polling helpers can read.
 */
package com.eldevan.mountainview.models.v2.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class ExchangePriceQuoteResponse {

    /**
     * Gson fills the token from the JSON key named token.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName(value = "token") val token: String
    ) : ExchangePriceQuoteResponse()

    @SerializedClassName
    data class Poll(
        val details: PriceQuoteResultResponse
    ) : ExchangePriceQuoteResponse()

    /**
     * This is a singleton with no fields, so every Close is the same instance.
     */
    @SerializedClassName
    object Close : ExchangePriceQuoteResponse()

    /**
     * Each variant also implements the matching LegacyPolling subtype, so callers can branch on
     * state through that interface.
     */
    @SerializedClassName
    @SealedClassSerializable
    sealed class PriceQuoteResultResponse : LegacyPolling<PriceQuoteResult> {

        @SerializedClassName
        object Pending : PriceQuoteResultResponse(),
            LegacyPolling.Pending<PriceQuoteResult>

        @SerializedClassName
        data class Success(
            @SerializedName(value = "value") override val value: PriceQuoteResult
        ) : PriceQuoteResultResponse(),
            LegacyPolling.Success<PriceQuoteResult>

        @SerializedClassName
        data class Failed(
            @SerializedName(value = "error") override val error: PollingError
        ) : PriceQuoteResultResponse(),
            LegacyPolling.Failed<PriceQuoteResult>
    }
}
