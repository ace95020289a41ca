/*
 * Draws the given painter as a small illustration with no content description, and draws nothing
 * when the painter is null.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE

@Composable
fun carouselLinkImage(painter: Painter?) {
    // A null painter skips the Image call entirely, so nothing is composed for it.
    painter?.let {
        Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier.size(SMALL_ILLUSTRATION_SIZE)
        )
    }
}
