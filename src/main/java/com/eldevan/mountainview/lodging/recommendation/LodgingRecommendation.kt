/*
 * Describes one recommended lodging by id and name, with an optional image URL and a nested price.
 */
package com.eldevan.mountainview.lodging.recommendation

data class LodgingRecommendation(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val price: LodgingRecommendationPrice,
) {
    /**
     * Pairs the display text with two integer amounts, one of them marked as USD.
     */
    data class LodgingRecommendationPrice(
        val currency: String,
        val text: String,
        val value: Int,
        val valueInUsd: Int
    )
}
