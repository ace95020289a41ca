/*
 * Holds two shared, parameterless icon composables for a field's trailing slot, an error marker
 * and a clear control, both without content descriptions. Screen readers therefore skip them.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.rounded.Error
import androidx.compose.runtime.Composable
import com.eldevan.compose.colors.CORAL_50

object `ComposableSingletons$TrailingIconKt` {
    /**
     * The tint is fixed to CORAL_50, so it ignores the surrounding content colour.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Rounded.Error,
                contentDescription =
                null,
                tint =
                CORAL_50,
            )
        }

    /**
     * No tint is passed, so Icon falls back to its default tint from the current content colour.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription =
                null,
            )
        }
}
