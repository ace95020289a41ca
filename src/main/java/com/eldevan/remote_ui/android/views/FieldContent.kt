/*
 * Draws a field component inside MaterialTheme through FieldView, using the bindings as its
 * environment and giving it only the inner component, not the container.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.FieldView
import com.eldevan.remote_ui.android.views.component.margin
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class FieldContent(
    private val container: GenericComponentContainer<Component.Primary.Field>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    fun Content() {
        MaterialTheme {
            // Spacing comes from Modifier.margin, which reads the container together with the
            // layout context, since FieldView receives only the component.
            FieldView(
                component = container.component,
                environment = bindings,
                modifier = Modifier.margin(context, container),
            )
        }
    }
}
