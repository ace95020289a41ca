/*
 * Themed entry point for a wrap component whose container and layout context may be absent. It
 * emits nothing unless both are present, and otherwise renders WrapContent inside an argument-less
 * MaterialTheme.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class ThemedWrapContent(
    private val item: GenericComponentContainer<Component.Wrap>?,
    private val context: LayoutContext?,
    private val bindings: RemoteUiBindings,
) {
    @Composable
    operator fun invoke() {
        // Returns before entering the theme when either value is null. After both checks, smart
        // casts let item and context be passed as non-null to WrapContent.
        item ?: return
        context ?: return

        MaterialTheme {
            WrapContent(
                item = item,
                bindings = bindings,
                context = context,
            ).invoke()
        }
    }
}
