/*
 * Draws an optional announcement banner icon at the fixed big icon size, with no content
 * description. When the painter is null nothing is emitted, so the banner shows no icon and keeps
 * no icon-sized space.
 */
package com.eldevan.compose.views.hopper

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.dimens.BIG_ICON_SIZE

object AnnouncementBannerIcon : @Composable (Painter?) -> Unit {

    @Composable
    override fun invoke(painter: Painter?) {
        painter?.let {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(BIG_ICON_SIZE),
            )
        }
    }
}
