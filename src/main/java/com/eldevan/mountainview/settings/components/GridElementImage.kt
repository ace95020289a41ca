/*
 * Holds a composable lambda that draws a nullable painter as an image with a width capped by a
 * resource, and draws nothing for null.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import com.eldevan.mountainview.play.R

internal val gridElementImage: @Composable (Painter?) -> Unit = { painter ->

    if (painter != null) {
        // This value caps the width and sets no lower bound.
        val minSize =
            dimensionResource(id = R.dimen.settings_element_icon_min_size)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.widthIn(max = minSize)
        )
    }

}
