/*
 * Groups the restriction details parsed from one JSON object: penalties, baggage, carry-on and
 * seat entries, a list of further restriction entries, a summary and a fetchReq string.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field except restrictionsWithInfo is nullable; detailBaggageInfo reuses
 * RestrictionWithInfo, so it has the same title, body and symbol shape as the list items.
 */
@Parcelize
data class Restrictions(
    @SerializedName("penaltiesInfo")
    val penaltiesInfo: PenaltiesInfo?,
    @SerializedName("detailBaggageInfo")
    val detailBaggageInfo: RestrictionWithInfo?,
    @SerializedName("carryOnInfo")
    val carryOnInfo: CarryOnInfo?,
    @SerializedName("seatInfo")
    val seatInfo: SeatSelectionInfo?,
    @SerializedName("restrictionsWithInfo")
    val restrictionsWithInfo: List<RestrictionWithInfo>,
    @SerializedName("summary")
    val summary: Summary?,
    @SerializedName("fetchReq")
    val fetchReq: String?
): Parcelable
