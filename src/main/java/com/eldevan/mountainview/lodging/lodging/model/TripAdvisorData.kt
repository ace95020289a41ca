/*
 * Holds a lodging's review score, categories, comment count and comments.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class TripAdvisorData(
    val overallScore: Double?,
    val reviewCategories: List<TripAdvisorCategory>?,
    val totalCommentsCount: Int,
    val comments: List<TripAdvisorComment>
) {

    val hasNoData: Boolean
        get() {
            // A null score or one at most zero, with a count of zero, means no data.
            return (overallScore == null || overallScore <= 0) && totalCommentsCount == 0
        }
}
