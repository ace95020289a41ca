/*
 * Draws the icon of an amenities carousel item at DEFAULT_ICON_SIZE, tinted GRAY_80, and draws
 * nothing when no painter is given.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE

/**
 * Icon of an amenities carousel item
 */
internal object AmenitiesCarouselIconLambda : @Composable ((Painter?) -> Unit) {
    @Composable
    override fun invoke(painter: Painter?) = if (painter != null) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(DEFAULT_ICON_SIZE),
            tint = GRAY_80,
        )
    } else {
    }
}
