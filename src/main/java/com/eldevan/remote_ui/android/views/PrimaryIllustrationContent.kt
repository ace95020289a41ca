/*
 * Renders an optional primary illustration as Compose content. The class itself is the composable
 * function type, so invoking it draws IllustrationView inside a MaterialTheme using the given
 * layout context.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.IllustrationView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Suppress("FunctionName")
internal class PrimaryIllustrationContent(
    private val container: GenericComponentContainer<Component.Primary.Illustration>?,
    private val context: LayoutContext
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null container composes nothing, and no theme is applied.
        container ?: return

        MaterialTheme {
            IllustrationView(item = container, context = context)
        }
    }
}
