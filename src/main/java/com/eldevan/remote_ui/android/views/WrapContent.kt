/*
 * Composable wrapper that renders a wrap component through WrapView, passing the container, the
 * bindings as environment, and the layout context, and always stretching it to full width.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.WrapView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class WrapContent(
    private val item: GenericComponentContainer<Component.Wrap>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    operator fun invoke() {
        // Unlike SwipeButtonContent, no margin modifier is added here; the only constraint passed
        // down is filling the available width.
        val modifier = Modifier.fillMaxWidth()

        WrapView(
            item = item,
            environment = bindings,
            context = context,
            modifier = modifier,
        )

    }
}
