/*
 * Renders a carousel container with its layout context inside a Material theme, passing the whole
 * bindings object rather than only its callbacks.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.CarouselView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class CarouselTheme(
    private val item: GenericComponentContainer<Component.Carousel>?,
    private val context: LayoutContext?,
    private val bindings: RemoteUiBindings,
) {
    @Composable
    operator fun invoke() {
        // Both the container and the context must be present, or nothing is composed. The null
        // checks let Kotlin smart-cast these private vals for CarouselView.
        if (this.item != null && this.context != null) {
            MaterialTheme { CarouselView(item, bindings, context) }
        }
    }
}
