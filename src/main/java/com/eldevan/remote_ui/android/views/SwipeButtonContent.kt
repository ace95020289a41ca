/*
 * Renders a swipe button by handing SwipeButtonView the unwrapped component rather than the
 * container. The container itself is still used to scope the callbacks and to resolve the margin.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.SwipeButtonView
import com.eldevan.remote_ui.android.views.component.margin
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class SwipeButtonContent(
    private val item: GenericComponentContainer<Component.Primary.SwipeButton>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    operator fun invoke() {
        // Modifier order matters in Compose: the margin derived from the layout context and
        // container sits ahead of fillMaxWidth in the chain, and callbacks are narrowed to this
        // container.
        SwipeButtonView(
            item = item.component,
            callbacks = bindings.callbacks.inContainer(item),
            modifier = Modifier
                .margin(context, item)
                .fillMaxWidth()
        )
    }
}
