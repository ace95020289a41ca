/*
 * Renders a specialized component hosted in a ComposeView. When invoked from composition it first
 * sets the view's disposal strategy and then emits SpecializeComponentComposable with the item,
 * the bindings as environment, and the layout context.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.specialized.SpecializeComponentComposable
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class SpecializeContent(
    private val view: ComposeView,
    private val item: GenericComponentContainer<Component.Specialize>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    operator fun invoke() {
        // Ties disposal of the composition to the view tree's lifecycle being destroyed rather
        // than to window detachment; the call runs again each time this body recomposes.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        SpecializeComponentComposable(
            item = item,
            environment = bindings,
            context = context,
        )
    }
}
