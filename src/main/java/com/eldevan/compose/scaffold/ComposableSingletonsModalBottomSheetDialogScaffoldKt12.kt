/*
 * Stores a no-argument composable lambda with an empty body, drawing nothing.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt12: @Composable() (() -> Unit) = @Composable
{
}
