package com.eldevan.mountainview.air.api.calendar

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.TripFilter

/**
 * Represents information to help the user understand the pros and cons amongst filtered options.
 */
data class FilterSummary(
    @SerializedName("filter") val filter: TripFilter,
    @SerializedName("summaryCopy") val summaryCopy: String,
    @SerializedName("summaryState") val summaryState: FilterSummaryState
)
