package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.LineItemView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * Renders a LineItem component inside MaterialTheme with the given bindings and layout context.
 */
internal class LineItemContent(
    private val item: GenericComponentContainer<Component.Primary.LineItem>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    fun Content() {
        MaterialTheme {
            LineItemView(item = item, bindings = bindings, context = context)
        }
    }
}
