package com.eldevan.remote_ui.android

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The Compose color of this remote UI color string, read by [getRemoteUiComposeColor]; a null
 * string gives [Color.Unspecified].
 */
val String?.remoteUiComposeColor: Color
    @Composable get() = getRemoteUiComposeColor(this)
