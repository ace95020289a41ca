package com.eldevan.mountainview.lodging.impossiblyfast.common

import com.eldevan.databinding.TextState

/**
 * What a review score row shows: a numeric score with its qualifier, or a row of star circles.
 */
sealed class ReviewSummary {

    /** A score from 0 to 1, shown scaled by 10, with an optional qualifier such as "Very good". */
    data class TripAdvisorScore(
        val score: Double,
        val reviewQualifier: TextState?,
    ) : ReviewSummary()

    /** A score from 0 to 1, shown as five circles, with the logo shown only when showLogo is set. */
    data class TripAdvisorStars(
        val starCount: Double,
        val showLogo: Boolean,
    ) : ReviewSummary()
}
