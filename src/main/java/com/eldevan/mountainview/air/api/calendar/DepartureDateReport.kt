/*
 * Holds a departure-date calendar report that Gson builds from JSON, with each property bound to
 * its key by SerializedName. Price buckets group dates under a legend, while remote UI content and
 * deals may be absent.
 */
package com.eldevan.mountainview.air.api.calendar

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.flow.Flow
import org.joda.time.LocalDate

/**
 * Gson bypasses Kotlin constructors, so non-null properties can still end up null when the JSON
 * omits them.
 */
data class DepartureDateReport(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("isReliable")
    val isReliable: Boolean,
    @SerializedName("filtersSummary")
    val filtersSummary: FiltersSummary,
    @SerializedName("departureDateBuckets")
    val departureDateBuckets: List<DeparturePriceBucket>,
    @SerializedName("remoteUIContent")
    val remoteUIContent: Flow?,
    @SerializedName("deals")
    val deals: List<CalendarDeal>?
) {

    /**
     * Each deal ties a display price string to one fixed departure and return date pair.
     */
    data class CalendarDeal(
        @SerializedName("dealId")
        val dealId: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("departureDate")
        val departureDate: LocalDate,
        @SerializedName("returnDate")
        val returnDate: LocalDate,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonElement?
    )
}
