/*
 * Defines the key that names an alert; its only variant pairs a trip grouping with a trip filter,
 * whose JSON field names Gson fixes as "grouping" and "filter".
 */
package com.eldevan.mountainview.models.alerts

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.TripGrouping
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AlertKey {
    /**
     * As a data class, two keys with equal grouping and filter compare equal.
     */
    @SerializedClassName
    data class FlightKey(
        @SerializedName("grouping") val grouping: TripGrouping,
        @SerializedName("filter") val filter: TripFilter
    ) : AlertKey()
}
