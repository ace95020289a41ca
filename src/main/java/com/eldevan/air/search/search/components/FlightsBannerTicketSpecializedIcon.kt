/*
 * Draws an optional ticket icon as a square image sized from the ticket banner's constant; a null
 * painter draws nothing.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

internal object FlightsBannerTicketSpecializedIcon : @Composable (Painter?) -> Unit {

    @Composable
    override fun invoke(painter: Painter?) {
        painter?.let {
            // The constant is read as a dp count and used for both width and height.
            val size = FlightsBannerTicketSpecialized.TICKET_ICON_SIZE.dp
            // FillWidth scales the image to the box width; the null description gives it no spoken
            // label.
            Image(
                painter = it,
                modifier = Modifier
                    .width(size)
                    .height(size),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
