/*
 * Wraps a text component as a Compose entry point: Content() draws TextView inside MaterialTheme
 * and passes it the container, the layout context and the callbacks taken from the bindings.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.TextView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal class ComposeTextContent(
    private val container: GenericComponentContainer<Component.Primary.Text>,
    private val context: LayoutContext,
    private val bindings: RemoteUiBindings,
    private val fillMaxWidth: Boolean,
) {

    @Composable
    fun Content() {
        MaterialTheme {
            // The width modifier comes from ConditionalFillWidthModifier, applied to the receiver
            // inside Modifier.composed and driven by the fillMaxWidth flag.
            TextView(
                item = container,
                layoutContext = context,
                callbacks = bindings.callbacks,
                modifier = Modifier.composed { ConditionalFillWidthModifier(fillMaxWidth).invoke(this) },
            )
        }
    }
}
