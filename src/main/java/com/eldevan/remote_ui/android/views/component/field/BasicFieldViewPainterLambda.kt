package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE

/**
 * Draws the given painter at the default icon size with [ContentScale.Inside];
 * draws nothing when the painter is null.
 */
internal val BasicFieldViewPainterLambda: @Composable (Painter?) -> Unit = { painter ->
    if (painter != null) {
        // The null content description keeps accessibility services from announcing the icon.
        // Inside only shrinks the painter to fit DEFAULT_ICON_SIZE and never enlarges it.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(DEFAULT_ICON_SIZE),
            contentScale = ContentScale.Inside,
        )
    }
}
