/*
 * Holds banners as an untyped ArrayList that the fragment filters by type.
 */
package com.eldevan.hopper_ui.views.banners.announcement

data class State(
    val banners: ArrayList<*>
)
