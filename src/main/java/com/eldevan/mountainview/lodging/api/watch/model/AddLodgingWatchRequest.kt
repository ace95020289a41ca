/*
 * Gson request model carrying one lodging ID, a stay date range and a guest selection.
 */
package com.eldevan.mountainview.lodging.api.watch.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection

/**
 * Each field is written under the JSON key given in its SerializedName annotation.
 */
data class AddLodgingWatchRequest(
        @SerializedName("lodgingId")
        val lodgingId: String,
        @SerializedName("dateRange")
        val dateRange: StayDates,
        @SerializedName("guestsSelection")
        val guestsSelection: GuestsSelection
)
