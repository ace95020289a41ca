/*
 * Groups optional recommendation labels and a pinned index with a required numeric score.
 */
package com.eldevan.air.search.models

data class Recommendations(
        val labels: List<Label>?,
        val pinnedIndex: Int?,
        val score: Score
) {

    data class Score(val value: Double)
    enum class Label {
        BestFlight, Cheapest, BestQuality, Fastest, Unknown
    }
}
