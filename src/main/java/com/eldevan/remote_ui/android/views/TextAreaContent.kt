/*
 * Renders a text-area container as a composable function object. Invoking it draws TextAreaView
 * for the container's component at full width after the context-derived margin, and it does this
 * without a MaterialTheme wrapper.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.TextAreaView
import com.eldevan.remote_ui.android.views.component.margin
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class TextAreaContent(
    private val item: GenericComponentContainer<Component.Primary.TextArea>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callbacks are reached through dataBindingComponent and scoped to this container with
        // inContainer before the view receives them.
        TextAreaView(
            component = item.component,
            callbacks = bindings.dataBindingComponent.remoteUiBindings.callbacks.inContainer(item),
            modifier = Modifier
                .margin(context, item)
                .fillMaxWidth()
        )
    }
}
