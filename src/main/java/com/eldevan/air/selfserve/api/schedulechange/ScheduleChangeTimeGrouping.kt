/*
 * Groups one departure time, one arrival time and one route into a single value, each field bound
 * by Gson to a JSON key of the same name.
 */
package com.eldevan.air.selfserve.api.schedulechange

import com.google.gson.annotations.SerializedName
import com.eldevan.air.models.Route
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import org.joda.time.DateTime

@SerializedClassName
data class ScheduleChangeTimeGrouping(
        @SerializedName("departureDateTime") val departureDateTime: DateTime,
        @SerializedName("arrivalDateTime") val arrivalDateTime: DateTime,
        @SerializedName("route") val route: Route
)
