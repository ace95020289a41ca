/*
 * Holds one rating's match count and whether that rating is selected.
 */
package com.eldevan.mountainview.lodging.views.starrating

import com.eldevan.mountainview.lodging.lodging.model.StarRating

data class StarRatingSelectionItemModel(
    val starRating: StarRating,
    val numMatches: Int,
    val isSelected: Boolean
)
