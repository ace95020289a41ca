/*
 * Renders an optional segment-card icon as a fixed 18 dp square, scaled to fit, with no content
 * description.
 */
package com.eldevan.air.search.confirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

val SegmentCardImage: @Composable (Painter?) -> Unit = { painter ->
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.Fit
        )
    }
}
