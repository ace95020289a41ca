/*
 * Row models for the amenities list, where each row reports the layout it binds to.
 * CategorizedAmenities holds a category icon, a title and styled amenity lines. TitledAmenity
 * holds no data, returns layout 0 and treats all its instances as equal.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.StyledText

sealed class AmenityRowItem {
    abstract val layoutId: Int

    data class CategorizedAmenities internal constructor(
        val categoryIcon: DrawableState.Value,
        val categoryTitle: TextState.Value,
        internal val amenities: List<StyledText>,
        override val layoutId: Int
    ) :
        AmenityRowItem()


    class TitledAmenity : AmenityRowItem() {
        override val layoutId: Int
            get() = 0

        override fun equals(other: Any?): Boolean = this === other || other is TitledAmenity

        override fun hashCode(): Int = TitledAmenity::class.hashCode()

        override fun toString(): String = "TitledAmenity(icon=null, displayName=null, details=null, layoutId=0)"

    }

}
