/*
 * Draws a group component through GroupView inside MaterialTheme, with the bindings scoped to that
 * group by inContainer.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.GroupView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class GroupContent(
    private val item: GenericComponentContainer<Component.Group>?,
    private val context: LayoutContext?,
    private val bindings: RemoteUiBindings,
) {

    @Composable
    fun Content() {
        // Both the container and the layout context are nullable; if either is missing, Content()
        // returns early and draws nothing.
        val container = this.item ?: return
        val layoutContext = context ?: return
        MaterialTheme {
            GroupView(item = container, environment = bindings.inContainer(container = container), context = layoutContext)
        }
    }
}
