/*
 * Holds one reusable composable lambda that draws an optional leading icon.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN

object ComposableSingletonsStepperExperimentalFilter {

    val lambda_1: @Composable (Painter?) -> Unit = { painter ->
        if (painter != null) {
            // The end padding spaces the icon from the content after it, and the tint is fixed to
            // GRAY_80 instead of being inherited.
            Box(modifier = Modifier.padding(end = NARROW_MARGIN)) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = GRAY_80
                )
            }
        }
    }
}
