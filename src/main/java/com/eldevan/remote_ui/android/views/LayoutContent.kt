/*
 * Draws a layout component by handing its inner component and the bindings to LayoutView.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.views.component.LayoutView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class LayoutContent(
    private val item: GenericComponentContainer<Component.Layout>,
    private val bindings: RemoteUiBindings,
) {

    @Composable
    fun Content() {
        // Unlike the other content classes here, this one adds no MaterialTheme wrapper.
        LayoutView(item.component, bindings)
    }
}
