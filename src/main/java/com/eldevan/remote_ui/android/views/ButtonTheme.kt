/*
 * Shows an optional content button inside a Material theme and composes nothing at all when the
 * button is null.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.views.component.ButtonView
import com.eldevan.remote_ui.models.components.Content

internal class ButtonTheme(
    private val button: Content.Button?,
    private val bindings: RemoteUiBindings,
) {
    @Composable
    operator fun invoke() {
        if (button != null) {
            // A null contentId falls back to the literal id "unknown".
            MaterialTheme { ButtonView(button.contentId ?: "unknown", button, bindings.callbacks) }
        }
    }
}
