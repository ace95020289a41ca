/*
 * Holds a lodging badge as four bindable display states, plus shared style constants for its
 * variants. Equality, hashCode and toString cover the four constructor fields, with drawBorder
 * fixed at null.
 */
package com.eldevan.mountainview.lodging.views.badge

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R

/**
 * Data-class equals compares only the four constructor fields. The hand-written hashCode folds
 * them with factor 31 and ends with a bare multiply by 31, the slot a null drawBorder fills with
 * 0.
 */
data class Badge(val icon: DrawableState, val text: TextState, val textColor: ColorResource, val background: DrawableState) {

    /** Never set, so always null; the redesigned dual badge binds its outline visibility to it. */
    val drawBorder: Boolean? = null

    // drawBorder is never set and is always reported as null
    override fun hashCode(): Int =
        (((icon.hashCode() * 31 + text.hashCode()) * 31 + textColor.hashCode()) * 31 + background.hashCode()) * 31

    /**
     * Prints drawBorder as a literal null, matching the property's fixed value.
     */
    override fun toString(): String =
        "Badge(icon=" + icon + ", text=" + text + ", textColor=" + textColor + ", background=" + background +
            ", drawBorder=null)"

    companion object {
        /**
         * JvmField makes each constant a static field on Badge for Java callers, with no getter.
         */
        @JvmField
        val HopperPicksBadgeBg =
            DrawableState.Value(DrawableResource.Id(R.drawable.background_bean_shape_solid), tint = ColorResource.Id(R.color.coral_50))

        @JvmField
        val HopperPicksBadgeIcon = DrawableState.Value(DrawableResource.Id(R.drawable.ic_hopper_preferred), tint = ColorResource.Id(R.color.white))

        @JvmField
        val HopperPicksBadgeTextColor = ColorResource.Id(R.color.white)

        @JvmField
        val AdditionalBadgeBg =
            DrawableState.Value(DrawableResource.Id(R.drawable.background_bean_shape_solid), tint = ColorResource.Id(R.color.orange_20))

        @JvmField
        val AdditionalBadgeTextColor = ColorResource.Id(R.color.orange_50)

        /**
         * Uses background_bean_shape rather than the solid variant, tinted orange_50 like
         * AdditionalBadgeTextColor.
         */
        @JvmField
        val CompleteComponentBg =
            DrawableState.Value(DrawableResource.Id(R.drawable.background_bean_shape), tint = ColorResource.Id(R.color.orange_50))

        private val TopOfMapBadgeBg =
            DrawableState.Value(DrawableResource.Id(R.drawable.background_bean_shape), tint = ColorResource.Id(R.color.border_green_color))
    }
}
