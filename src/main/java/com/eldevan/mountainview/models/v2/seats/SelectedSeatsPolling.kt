/*
 * Models the result of polling for selected seats as failed with a PollingError, still pending, or
 * successful with a SelectedSeatsResponse. It follows the same sealed pattern as SeatMapPolling,
 * so each case also implements the matching LegacyPolling Failed, Pending or Success interface for
 * generic polling code.
 */
package com.eldevan.mountainview.models.v2.seats

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class SelectedSeatsPolling: LegacyPolling<SelectedSeatsResponse> {

    @SerializedClassName
    data class Failed(
        @SerializedName("error")
        override val error: PollingError
    ) : SelectedSeatsPolling(), LegacyPolling.Failed<SelectedSeatsResponse>

    /**
     * Pending has no data, so a single object instance stands for every pending result.
     */
    @SerializedClassName
    object Pending: SelectedSeatsPolling(),  LegacyPolling.Pending<SelectedSeatsResponse>

    @SerializedClassName
    data class Success(
        @SerializedName("value")
        override val value: SelectedSeatsResponse
    ) : SelectedSeatsPolling(), LegacyPolling.Success<SelectedSeatsResponse>
}
