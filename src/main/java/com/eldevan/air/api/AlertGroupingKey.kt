/*
 * Pairs a trip filter with a grouping as a Parcelable key, limited to TripGrouping.DateGrouping
 * where GroupingKey accepts any TripGrouping.
 */
package com.eldevan.air.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertGroupingKey(
    @SerializedName("filter") val filter: TripFilter,
    @SerializedName("grouping") val grouping: TripGrouping.DateGrouping
) : Parcelable
