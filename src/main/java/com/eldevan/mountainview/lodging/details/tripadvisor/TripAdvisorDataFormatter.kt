/*
 * Scales raw review scores to a five-point value and maps scores to rating-label string resources.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

import androidx.annotation.StringRes
import com.eldevan.mountainview.lodging.R

object TripAdvisorDataFormatter {

    @JvmStatic
    fun getScaledScore(nonNormalisedScore: Double): Double {
        // Input is clamped before scaling, so 1.4 yields 5.0 and 0.6 yields 3.0.
        val score = nonNormalisedScore.coerceIn(0.0, 1.0)
        return score * 5
    }

    @JvmStatic
    @StringRes
    fun getTripAdvisorScoreStringRes(score: Double?): Int {
        // Branches are tried in order, so a shared bound goes to the earlier label: 0.5 gives
        // rating_empty, 0.7 rating_okay and 0.8 rating_good.
        return when {
            score == null || score <= 0.5     -> R.string.rating_empty
            score in 0.5..0.7 -> R.string.rating_okay
            score in 0.7..0.8 -> R.string.rating_good
            score in 0.8..0.9 -> R.string.rating_great
            else              -> R.string.rating_great
        }
    }
}
