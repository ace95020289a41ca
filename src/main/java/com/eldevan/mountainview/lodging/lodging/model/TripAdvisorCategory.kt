/*
 * Couples one category type with its numeric score as a Double.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class TripAdvisorCategory(
    val category: TripAdvisorCategoryType,
    val score: Double
)
