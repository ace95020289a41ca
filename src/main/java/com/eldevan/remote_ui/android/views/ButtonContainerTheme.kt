/*
 * Draws a button that sits in a generic component container inside a Material theme, passing the
 * layout context through unchanged.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.ButtonView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class ButtonContainerTheme(
    private val container: GenericComponentContainer<Component.Primary.Button>,
    private val context: LayoutContext,
    private val bindings: RemoteUiBindings,
) {
    @Composable
    operator fun invoke() {
        // ButtonView receives the result of inContainer(container) rather than bindings.callbacks
        // itself, so its callbacks are scoped to this container.
        MaterialTheme { ButtonView(container, context, bindings.callbacks.inContainer(container)) }
    }
}
