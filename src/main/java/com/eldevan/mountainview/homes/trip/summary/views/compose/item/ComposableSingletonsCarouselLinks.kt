package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

// Draws the link icon once its painter is available.
internal val linkIconPlaceholder: @Composable (Painter?) -> Unit = { painter ->
    if (painter != null) {
        // A null content description gives the icon no label for accessibility services.
        Image(painter, null)
    }
}
