/*
 * Wraps SplitContent in a MaterialTheme called with no arguments, so the split renders under the
 * theme values already in scope, or Material defaults when none are provided.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class ThemedSplitContent(
    private val item: GenericComponentContainer<Component.Split>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    operator fun invoke() {
        MaterialTheme {
            // A fresh SplitContent is built and invoked on each recomposition of the theme
            // content; it keeps only its constructor arguments, so nothing carries over between
            // calls.
            SplitContent(
                item = item,
                bindings = bindings,
                context = context,
            ).invoke()
        }
    }
}
