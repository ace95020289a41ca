/*
 * Wraps a row component as Compose content. Invoking it draws RowView inside a MaterialTheme, with
 * the bindings as its environment and no values.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.RowView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Suppress("FunctionName")
internal class RowContent(
    private val container: GenericComponentContainer<Component.Row>?,
    private val context: LayoutContext?,
    private val bindings: RemoteUiBindings
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The container and the layout context are both optional, and if either is null nothing is
        // composed.
        container ?: return
        context ?: return

        MaterialTheme {
            RowView(item = container, environment = bindings, context = context, values = null)
        }
    }
}
