/*
 * Wraps a scroll-split component as Compose content that draws ScrollSplitView with the given
 * layout context. The container is non-null here, so this wrapper always composes and applies no
 * MaterialTheme.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.ScrollSplitView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Suppress("FunctionName")
internal class ScrollSplitContent(
    private val container: GenericComponentContainer<Component.ScrollSplit>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        ScrollSplitView(
            container = container,
            environment = bindings.inContainer(container),
            context = context
        )
    }
}
