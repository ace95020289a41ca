/*
 * Draws a sticker as its image with optional text on top, both centered in one Box; the text comes
 * second so it is layered above the image, and it alone receives the callbacks.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.models.components.SmallComponent

@Composable
fun StickerView(
    sticker: SmallComponent.Sticker,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        SizedImageView(sticker.image)

        sticker.text?.also { text ->
            TextView(text, callbacks)
        }
    }
}
