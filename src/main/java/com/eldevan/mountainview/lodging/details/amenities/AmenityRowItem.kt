/*
 * Models the rows of an amenities list as either one titled amenity or a category grouping several
 * styled amenity names.
 */
package com.eldevan.mountainview.lodging.details.amenities

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.StyledText

sealed class AmenityRowItem {
    /**
     * Abstract so that code handling any row can read its layoutId without first checking which
     * subclass it is.
     */
    abstract val layoutId: Int

    data class TitledAmenity(
        val icon: DrawableState,
        val displayName: StyledText,
        val details: TextState,
        override val layoutId: Int
    ) : AmenityRowItem()

    data class CategorizedAmenities(
        val categoryIcon: DrawableState,
        val categoryTitle: TextState,
        val amenities: List<StyledText>,
        override val layoutId: Int
    ) : AmenityRowItem()
}
