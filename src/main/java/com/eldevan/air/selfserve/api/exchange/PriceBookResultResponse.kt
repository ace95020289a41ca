/*
 * Models a polled price-and-book result as one of three states: still pending, succeeded with a
 * PriceBookResult, or failed with a PollingError.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PriceBookResultResponse: LegacyPolling<PriceBookResult> {

    /**
     * Pending carries no data, so it is one shared object.
     */
    @SerializedClassName
    object Pending: PriceBookResultResponse(), LegacyPolling.Pending<PriceBookResult>

    /**
     * Overrides value from LegacyPolling.Success, read from the JSON key value.
     */
    @SerializedClassName
    data class Success(
            @SerializedName("value")
            override val value: PriceBookResult
    ): PriceBookResultResponse(), LegacyPolling.Success<PriceBookResult>

    @SerializedClassName
    data class Failed(
            @SerializedName("error")
            override val error: PollingError
    ): PriceBookResultResponse(), LegacyPolling.Failed<PriceBookResult>

}
