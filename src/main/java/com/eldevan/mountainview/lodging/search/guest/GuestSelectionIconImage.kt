/*
 * Shared composable lambda that draws a small icon beside guest selection content whenever a
 * painter is supplied.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Draws the optional guest selection icon; nothing is drawn when there is no painter.
 */
val guestSelectionIconImage: @Composable (Painter?) -> Unit = { painter ->
    painter?.let {
        // The fixed 14dp box with Fit scaling keeps any painter inside it, 8dp from preceding
        // content; the null description marks the icon decorative.
        Image(
            painter = it,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(14.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
