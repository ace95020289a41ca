/*
 * Holds one shared composable that draws a caller-supplied painter as a 16 dp icon with no content
 * description, so screen readers skip it.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

object `ComposableSingletons$BasicFieldViewKt` {
    /**
     * Kept as a field of an object, so one lambda instance is reused by every caller.
     */
    internal val lambda_1: @Composable (Painter) -> Unit =
        { painter ->
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painter,
                contentDescription = null,
            )
        }
}
