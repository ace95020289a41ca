/*
 * Request body for removing watches on the listed lodgings for one stay date range, serialized
 * with Gson.
 */
package com.eldevan.mountainview.lodging.api.watch.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates

data class DeleteLodgingWatchRequest(
    @SerializedName("lodgingIds")
    val lodgingIds: List<String>,
    @SerializedName("dateRange")
    val dateRange: StayDates
)
