/*
 * Holds the star ratings currently switched on, where empty means none.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.eldevan.mountainview.lodging.lodging.model.StarRating

data class MutableStarRatingFilterConfiguration(val activatedStarRatings: List<StarRating>) : MutableFilterConfiguration
