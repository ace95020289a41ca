/*
 * Wraps SwipeButtonContent in an argument-less MaterialTheme, so the swipe button, its margin and
 * its container-scoped callbacks render under the theme values in scope or the Material defaults.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class ThemedSwipeButtonContent(
    private val item: GenericComponentContainer<Component.Primary.SwipeButton>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {
    @Composable
    operator fun invoke() {
        MaterialTheme {
            // Constructed and invoked inline on every recomposition; the wrapper forwards its
            // three arguments unchanged and holds no other state.
            SwipeButtonContent(
                item = item,
                bindings = bindings,
                context = context,
            ).invoke()
        }
    }
}
