/*
 * Stores a no-argument composable lambda that renders PreviewBottomAppBar when invoked.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt10: @Composable() (() -> Unit) = @Composable
{ -> 
    PreviewBottomAppBar()
}
