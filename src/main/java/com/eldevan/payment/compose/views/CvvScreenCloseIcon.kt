/*
 * Supplies a close icon slot for the CVV screen that draws the filled Close vector tinted ACCENT.
 */
package com.eldevan.payment.compose.views

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.eldevan.compose.colors.ACCENT

/**
 * A null contentDescription leaves the icon unannounced by accessibility services.
 */
internal val cvvScreenCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = ACCENT
    )
}
