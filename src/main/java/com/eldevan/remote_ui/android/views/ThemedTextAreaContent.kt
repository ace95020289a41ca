/*
 * Wraps TextAreaContent in an argument-less MaterialTheme so the text area picks up the theme
 * values already in scope, or Material defaults when no outer theme exists.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class ThemedTextAreaContent(
    private val item: GenericComponentContainer<Component.Primary.TextArea>,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext,
) {

    @Composable
    operator fun invoke() {
        MaterialTheme {
            // Built and invoked inside the theme's content lambda, so it composes with the theme
            // provided here; item, bindings and context pass through unchanged.
            TextAreaContent(
                item = item,
                bindings = bindings,
                context = context,
            ).invoke()
        }
    }
}
