/*
 * Book responses are either a field-less Schedule singleton or a Success wrapping price-book
 * result details.
 */
package com.eldevan.air.selfserve.api.exchange

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class ExchangeBookResponse {

    @SerializedClassName
    object Schedule : ExchangeBookResponse()

    /**
     * Unlike Schedule, this case carries the PriceBookResultResponse payload.
     */
    @SerializedClassName
    data class Success(val details: PriceBookResultResponse) : ExchangeBookResponse()
}
