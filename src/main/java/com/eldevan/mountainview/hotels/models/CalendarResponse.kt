/*
 * Groups a currency string, leadrateBuckets labels, a min/max summary and optional tracking
 * properties.
 */
package com.eldevan.mountainview.hotels.models

import java.math.BigDecimal

data class CalendarResponse(
    val currency: String,
    val leadrateBuckets: List<String>,
    val summary: Summary,
    val trackingProperties: Map<String, Any>?
) {
    /**
     * BigDecimal keeps both bounds exact, and data-class equality compares scale, so 1.0 and 1.00
     * differ.
     */
    data class Summary(
        val baseAvgMax: BigDecimal,
        val baseAvgMin: BigDecimal
    )
}
