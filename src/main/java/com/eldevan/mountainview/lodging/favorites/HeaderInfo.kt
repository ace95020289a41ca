/*
 * Holds a favorites group header's display text, travel dates and grouping key.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class HeaderInfo(
    val display: String,
    val dateRange: TravelDates,
    val groupingKey: String,
)
