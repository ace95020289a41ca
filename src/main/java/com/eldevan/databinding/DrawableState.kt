/*
 * Models a bindable drawable: an optional image with visibility and tint, plus one shared hidden
 * value with no image.
 */
package com.eldevan.databinding

sealed class DrawableState : HasVisibility {

    data class Value(val value: DrawableResource?, override val visibility: Visibility = Visibility.Visible, val tint: ColorResource? = null) : DrawableState() {
        /**
         * Visibility keeps its Visible default; only the id and tint are supplied.
         */
        constructor(id: Int, tint: ColorResource? = null) : this(DrawableResource.Id(id, null), tint = tint)
    }

    companion object {
        @JvmField
        val Gone: Value = Value(null, visibility = Visibility.Gone)

        val gone: Value
            get() = Gone
    }
}
