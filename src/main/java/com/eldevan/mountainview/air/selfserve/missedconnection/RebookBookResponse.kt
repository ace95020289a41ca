/*
 * Models the reply to a rebook booking call as a sealed hierarchy. A reply is either a bare
 * Schedule case with no data, or a PollBookResult that wraps a polling state. That polling state
 * is pending, failed with a PollingError, or successful with a RebookingBookResult.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class RebookBookResponse {

    @SerializedClassName
    object Schedule : RebookBookResponse()

    @SerializedClassName
    data class PollBookResult( val details: RebookDetailResponse) : RebookBookResponse()

    @SealedClassSerializable
    @SerializedClassName
    sealed class RebookDetailResponse : LegacyPolling<RebookingBookResult> {

        /**
         * Pending carries no payload and, being an object, has one shared instance.
         */
        @SerializedClassName
        object Pending : RebookDetailResponse(), LegacyPolling.Pending<RebookingBookResult>

        /**
         * The error is read and written under the JSON key "error".
         */
        @SerializedClassName
        data class Failed(@SerializedName("error") override val error: PollingError) : RebookDetailResponse(),
                LegacyPolling.Failed<RebookingBookResult>

        /**
         * The booked result sits under the JSON key "value".
         */
        @SerializedClassName
        data class Success(@SerializedName("value") override val value: RebookingBookResult) : RebookDetailResponse(),
                LegacyPolling.Success<RebookingBookResult>

    }
}
