/*
 * Models each reply of the self-serve cancel API as a subtype of one sealed class, so callers can
 * branch on it with an exhaustive when. Two replies wrap their payload in Polling, the open reply
 * carries session state, and the perform reply has no body.
 */
package com.eldevan.air.selfserve.api.cancel

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Polling
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class SelfServeCancelResponse {

    //Open Response
    @SerializedClassName
    data class OpenResponse(@SerializedName("session") val session: CancelSessionServiceState) :
        SelfServeCancelResponse()

    @SerializedClassName
    data class CancelQuotePollResponse(@SerializedName("quote") val quote: Polling<CancelQuoteData>) :
        SelfServeCancelResponse()

    /**
     * A singleton object rather than a data class, because this reply carries no fields to
     * compare.
     */
    @SerializedClassName
    object CancelPerformResponse : SelfServeCancelResponse()

    @SerializedClassName
    data class CancelPerformPollResponse(@SerializedName("outcome") val outcome: Polling<CancelOutcome>) :
        SelfServeCancelResponse()
}
