/*
 * Pairs a display title with its list of LodgingSmall entries.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class LodgingRecommendations(
        val title: String,
        val list: List<LodgingSmall>
)
