/*
 * Holds one shared default size for rating icons, kept as a plain Float without a unit.
 */
package com.eldevan.mountainview.homes.ui.core.compose

val DEFAULT_RATING_ICON_SIZE: Float = 13.0f
