/*
 * Sealed hierarchy of schedule reasons that currently has one variant, a missed connection.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ScheduleReason {
    /**
     * MissedConnection carries its AppMissedConnectionFlight under the JSON key flight.
     */
    @SerializedClassName
    data class MissedConnection(
        @SerializedName(value = "flight")
        val flight: AppMissedConnectionFlight
    ) : ScheduleReason()
}
