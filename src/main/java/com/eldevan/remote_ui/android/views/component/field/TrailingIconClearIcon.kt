package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable

/**
 * Trailing clear icon with the default tint.
 */
internal val TrailingIconClearIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
}
