/*
 * Composable wrapper that renders a split component by passing its container, the bindings as
 * environment, and the layout context straight to SplitView, adding no modifier of its own.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.SplitView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class SplitContent(
    private val item: GenericComponentContainer<Component.Split>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    operator fun invoke() {

        SplitView(
            container = item,
            environment = bindings,
            context = context,
        )

    }
}
