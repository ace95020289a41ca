/*
 * Cached favorite entry: a lodging, its stay dates, when it was last updated, and optional
 * pricing.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.Pricing

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

data class FavoritesItem(
    val lodgingId: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val updateDate: LocalDateTime,
    val pricing: Pricing?,
) {
    /**
     * Stamps updateDate with the current local date-time at construction.
     */
    constructor(lodgingId: String, startDate: LocalDate, endDate: LocalDate, pricing: Pricing?) : this(lodgingId, startDate, endDate, LocalDateTime(), pricing)
}
