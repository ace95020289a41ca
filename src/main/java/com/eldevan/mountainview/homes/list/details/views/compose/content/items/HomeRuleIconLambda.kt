/*
 * Draws a home rule icon at DEFAULT_ICON_SIZE, or nothing when there is no painter.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE

/**
 * Icon of a home rule
 */
internal object HomeRuleIconLambda : @Composable ((Painter?) -> Unit) {
    /**
     * No tint is passed, so the Icon uses its default content-color tint, unlike the GRAY_80
     * carousel icons.
     */
    @Composable
    override fun invoke(painter: Painter?) = if (painter != null) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(DEFAULT_ICON_SIZE),
        )
    } else {
    }
}
