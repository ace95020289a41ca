/*
 * Pairs a trip filter with any TripGrouping under the JSON keys filter and grouping, and is not
 * Parcelable.
 */
package com.eldevan.air.api

import com.google.gson.annotations.SerializedName

data class GroupingKey(
    @SerializedName("filter") val filter: TripFilter,
    @SerializedName("grouping") val grouping: TripGrouping
)
