/*
 * Carries ranking data for a result, read by Gson from JSON and made Parcelable: optional labels
 * and pinned index plus a score wrapping one Double.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class Recommendations(
        @SerializedName("labels") val labels: List<Label>?,
        @SerializedName("pinnedIndex") val pinnedIndex: Int?,
        @SerializedName("score") val score: Score
) : Parcelable {

    /**
     * Each label matches the JSON string in its SerializedName; Unknown alone has no such name.
     */
    enum class Label : SafeEnum {
        @SerializedName("BestFlight") BestFlight,
        @SerializedName("Cheapest") Cheapest,
        @SerializedName("BestQuality") BestQuality,
        @SerializedName("Fastest") Fastest,
        @SafeEnum.UnknownMember Unknown;
    }
    
    @Parcelize
    data class Score(@SerializedName("value") val value: Double) : Parcelable
}
