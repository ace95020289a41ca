/*
 * Maps a color to a new Color built from its packed value, so the result equals the input.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose

import androidx.compose.ui.graphics.Color

internal object CarouselColorCopy : (Color) -> Color {
    override fun invoke(color: Color): Color = Color(color.value)
}
