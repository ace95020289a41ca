/*
 * Defines the trip filters as a sealed, parcelable type whose members order themselves by an
 * integer rank. AndFilter holds a sorted set of other filters, so compareTo keeps that set in rank
 * order, and an AndFilter's own rank is the sum of its members' ranks.
 */
package com.eldevan.air.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import java.util.SortedSet
import java.util.TreeSet

import kotlinx.parcelize.Parcelize

@SealedClassSerializable
@SerializedClassName
sealed class TripFilter : Parcelable, Comparable<TripFilter> {

    @SerializedClassName
    @Parcelize
    object NoFilter : TripFilter()

    @SerializedClassName
    @Parcelize
    object ShortLayoverFilter : TripFilter(), SingleActiveFilter

    @SerializedClassName
    @Parcelize
    object NonStopFilter : TripFilter(), SingleActiveFilter

    @SerializedClassName
    @Parcelize
    object NoLowCostCarrierFilter : TripFilter(), SingleActiveFilter

    @SerializedClassName
    @Parcelize
    data class AndFilter(
        @SerializedName("filters")
        val filters: SortedSet<TripFilter>
    ) : TripFilter()

    // Combined filters rank as the sum of their parts.
    private fun getRank(): Int =
        when (this) {
            is AndFilter -> filters.sumOf { filter -> filter.getRank() }
            /**
             * Single filters take distinct powers of two, so an AndFilter of NonStopFilter and
             * NoLowCostCarrierFilter ranks 4 + 8 = 12 and sorts after either one alone.
             */
            NoFilter -> 1
            ShortLayoverFilter -> 2
            NonStopFilter -> 4
            NoLowCostCarrierFilter -> 8
        }

    /**
     * Equal filters compare as 0; otherwise the sign of the rank difference decides the order,
     * e.g. ShortLayoverFilter against NonStopFilter gives 2 - 4 = -2.
     */
    override fun compareTo(other: TripFilter): Int =
        if (this == other) 0
        else getRank() - other.getRank()

    interface SingleActiveFilter
}
