package com.eldevan.mountainview.homes.list.details.views.gallery.compose

import androidx.compose.ui.graphics.Color

// Passes the color through unchanged.
object HomesGalleryColorMapper : (Color) -> Color {
    override fun invoke(color: Color) = color
}
