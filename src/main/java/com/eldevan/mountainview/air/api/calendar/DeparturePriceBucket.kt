/*
 * Groups calendar departure dates under one legend label, read by Gson from the shown keys.
 */
package com.eldevan.mountainview.air.api.calendar

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class DeparturePriceBucket(
    @SerializedName("legend")
    val legend: String,
    @SerializedName("dates")
    val dates: List<LocalDate>
)
