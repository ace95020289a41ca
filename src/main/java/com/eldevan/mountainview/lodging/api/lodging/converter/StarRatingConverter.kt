/*
 * Maps the API star rating to the domain enum one to one, except that UNKNOWN folds into
 * NOT_AVAILABLE, so callers cannot tell a missing rating from an unrecognized one.
 */
package com.eldevan.mountainview.lodging.api.lodging.converter

import com.eldevan.mountainview.lodging.api.lodging.model.LodgingStarRating
import com.eldevan.mountainview.lodging.lodging.model.StarRating

fun LodgingStarRating.toStarRating() = when (this) {
    LodgingStarRating.NOT_AVAILABLE -> StarRating.NOT_AVAILABLE
    LodgingStarRating.ONE -> StarRating.ONE
    LodgingStarRating.TWO -> StarRating.TWO
    LodgingStarRating.THREE -> StarRating.THREE
    LodgingStarRating.FOUR -> StarRating.FOUR
    LodgingStarRating.FIVE -> StarRating.FIVE
    LodgingStarRating.UNKNOWN -> StarRating.NOT_AVAILABLE
}
