/*
 * Draws an optional 14 dp icon: the lambda renders the given painter scaled to fit, and emits
 * nothing when the painter is null.
 */
package com.eldevan.air.search.flights.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * A null contentDescription marks the image as decorative, so accessibility services skip it.
 */
internal val FlightTileComposable1: @Composable (Painter?) -> Unit = {
    it?.let { painter ->
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            contentScale = ContentScale.Fit
        )
    }
}
