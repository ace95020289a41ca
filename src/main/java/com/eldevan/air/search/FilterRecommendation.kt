/*
 * Immutable data class that pairs a TripFilter with a title and two call-to-action strings.
 */
package com.eldevan.air.search

import com.eldevan.air.models.TripFilter

data class FilterRecommendation(
    val title: String,
    val defaultCta: String,
    val watchingCta: String,
    val filter: TripFilter
)
