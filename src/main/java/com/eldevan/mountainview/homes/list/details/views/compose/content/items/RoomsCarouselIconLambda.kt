/*
 * Draws a rooms carousel icon, tinted GRAY_80 and inset horizontally by MICRO_MARGIN, or nothing
 * when no painter is given.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MICRO_MARGIN

/**
 * Icon of a rooms carousel item
 */
internal object RoomsCarouselIconLambda : @Composable ((Painter?) -> Unit) {
    @Composable
    override fun invoke(painter: Painter?) = if (painter != null) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(DEFAULT_ICON_SIZE)
                .padding(horizontal = MICRO_MARGIN),
            tint = GRAY_80
        )
    } else {
    }
}
