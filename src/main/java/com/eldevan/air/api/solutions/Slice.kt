/*
 * Holds one flight slice read from JSON, where Gson maps each property by its SerializedName key,
 * and makes it Parcelable through Parcelize so it can be passed between Android components. Sorts
 * nests inside the slice as its own Parcelable value, and trackingProperties needs
 * JsonElementParceler because Gson's JsonElement is not Parcelable.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import org.joda.time.LocalDateTime

/**
 * Times are zone-less LocalDateTime values, so they keep whatever local clock the JSON gave, and
 * plusDays is read as given rather than computed here from the two times.
 */
@Parcelize
data class Slice(
    @SerializedName("id") val id: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("primaryCarrier") val primaryCarrier: String,
    @SerializedName("departureTime") val departureTime: LocalDateTime,
    @SerializedName("arrivalTime") val arrivalTime: LocalDateTime,
    @SerializedName("plusDays") val plusDays: Int,
    @SerializedName("duration") val duration: String,
    @SerializedName("stops") val stops: Int,
    @SerializedName("segments") val segments: List<Segment>,
    @SerializedName("warnings") val warnings: List<Warning>,
    @SerializedName("sorts") val sorts: Sorts,
    @SerializedName("trackingProperties")
    val trackingProperties: @WriteWith<JsonElementParceler>() JsonElement?,
    @SerializedName("isRowHidden") val isRowHidden: Boolean,
    @SerializedName("operatedBy") val operatedBy: String?
) : Parcelable {

    /**
     * Price is a BigDecimal, which keeps exact decimal digits instead of rounding through floating
     * point, while the two times here are plain Long numbers.
     */
    @Parcelize
    data class Sorts(
        @SerializedName("price") val price: BigDecimal,
        @SerializedName("departureTime") val departureTime: Long,
        @SerializedName("arrivalTime") val arrivalTime: Long,
        @SerializedName("stops") val stops: Int,
        @SerializedName("duration") val duration: Int,
        @SerializedName("layoverDuration") val layoverDuration: Int
    ) : Parcelable

    // Number of distinct marketing carriers across all segments.
    fun getTotalAirlines(): Int {
        // Duplicates are decided by equality of marketingCarrier: carriers A, B, A give 2, and an
        // empty segment list gives 0.
        return segments
            .map { it.marketingCarrier }
            .distinct()
            .size
    }
}
