/*
 * Models one date's price cell as empty, loading, or loaded with a formatted and numeric cheapest
 * price, shop id and optional tracking.
 */
package com.eldevan.air.search.nearbydates

import com.google.gson.JsonElement
import org.joda.time.LocalDate

sealed class NearbyDate {
    data class Empty(val date: LocalDate) : NearbyDate()
    data class Loading(val date: LocalDate) : NearbyDate()
    data class Loaded(
        val date: LocalDate,
        val cheapestPriceFormatted: String,
        val cheapestPriceValue: Double,
        val shopId: String,
        val tracking: JsonElement?
    ) : NearbyDate()
}
