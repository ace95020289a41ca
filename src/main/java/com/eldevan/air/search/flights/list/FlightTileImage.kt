/*
 * Draws an optional small decorative icon for a flight tile, emitting nothing when no painter is
 * given.
 */
package com.eldevan.air.search.flights.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun FlightTileImage(painter: Painter?) {
    // With a null painter no Image is emitted, so no 14 dp space is reserved.
    if (painter != null) {
        // A null contentDescription leaves the icon unannounced to accessibility services, and Fit
        // scales it into the square while keeping its aspect ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            contentScale = ContentScale.Fit
        )
    }
}
