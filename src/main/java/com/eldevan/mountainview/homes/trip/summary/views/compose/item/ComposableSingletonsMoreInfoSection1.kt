/*
 * Supplies icon content that draws a given painter as an ACCENT-tinted NARROW_MARGIN square; a
 * null painter renders nothing.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.NARROW_MARGIN

// Accent-tinted icon, drawn only once its painter is available.
internal val moreInfoIconContent: @Composable (Painter?) -> Unit = { painter ->
    if (painter != null) {
        // The null content description leaves the icon unannounced to accessibility services, and
        // the tint recolours the painter with ACCENT.
        Image(
            painter,
            null,
            Modifier.size(NARROW_MARGIN),
            colorFilter = ColorFilter.tint(ACCENT)
        )
    }
}
