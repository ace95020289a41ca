/*
 * Renders a scroll-split container as a composable function object. Invoking it wraps
 * ScrollSplitView in MaterialTheme and passes it the container, an environment scoped to that
 * container, the layout context and a margin modifier built from the context and the item.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.ScrollSplitView
import com.eldevan.remote_ui.android.views.component.margin
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class RemoteUiBindingsSetScrollSplitContents1(
    private val item: GenericComponentContainer<Component.ScrollSplit>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme {
            // The environment is looked up through dataBindingComponent and scoped to this item
            // with inContainer before it reaches the view.
            ScrollSplitView(
                container = item,
                environment = bindings.dataBindingComponent.remoteUiBindings.inContainer(item),
                context = context,
                modifier = Modifier
                    .margin(context, item)
            )
        }
    }
}
