package com.eldevan.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Throws an exception unless running in inspection mode, i.e. inside a [Preview].
 */
@Composable
fun EnsureIsPreviewOrDebug() {
    val isPreview = LocalInspectionMode.current
    // Inspection mode holds only in previews, so real compositions fail here.
    if (!isPreview) {
        error("This function can only be called in @Preview annotated functions")
    }
}
