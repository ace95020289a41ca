/*
 * Models a seat map poll result as failed with a PollingError, still pending, or successful with
 * an AppSeatMap. Each case also implements the matching LegacyPolling interface, so callers can
 * branch on it exhaustively with when or use the generic polling contract.
 */
package com.eldevan.mountainview.models.v2.seats

import com.google.gson.annotations.SerializedName
import com.eldevan.air.seats.AppSeatMap
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class SeatMapPolling: LegacyPolling<AppSeatMap> {

    @SerializedClassName
    data class Failed(
        @SerializedName("error")
        override val error: PollingError
    ) : SeatMapPolling(), LegacyPolling.Failed<AppSeatMap>

    /**
     * Pending has no data, so one shared object serves every pending result.
     */
    @SerializedClassName
    object Pending: SeatMapPolling(),  LegacyPolling.Pending<AppSeatMap>

    @SerializedClassName
    data class Success(
        @SerializedName("value")
        override val value: AppSeatMap
    ) : SeatMapPolling(), LegacyPolling.Success<AppSeatMap>

}
