/*
 * Draws an optional fixed 18 dp icon, scaled to fit, with no content description, so accessibility
 * services treat it as decorative.
 */
package com.eldevan.air.search.confirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun SegmentCardIcon(painter: Painter?) {
    // A null painter emits nothing, so callers can pass null to show no icon and take no space.
    painter?.let {
        Image(
            painter = it,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.Fit
        )
    }
}
