package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Error
import androidx.compose.runtime.Composable
import com.eldevan.compose.colors.CORAL_50

/**
 * Trailing error icon, tinted with [CORAL_50].
 */
internal val TrailingIconErrorIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Error,
        contentDescription = null,
        tint = CORAL_50,
    )
}
