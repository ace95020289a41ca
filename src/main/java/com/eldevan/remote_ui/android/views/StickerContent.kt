/*
 * Renders a sticker as a composable function object. Invoking it shows StickerView inside
 * MaterialTheme, given the sticker and the bindings' callbacks, with no layout context or margin
 * applied.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.views.component.StickerView
import com.eldevan.remote_ui.models.components.SmallComponent

internal class StickerContent(
    private val item: SmallComponent.Sticker,
    private val bindings: RemoteUiBindings
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme {
            StickerView(item, bindings.callbacks)
        }
    }
}
