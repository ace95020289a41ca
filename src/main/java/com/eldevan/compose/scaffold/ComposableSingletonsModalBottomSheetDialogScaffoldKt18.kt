/*
 * Stores a no-argument composable lambda drawing PreviewBottomAppBar, passed as the scaffold's
 * bottomBar.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt18: @Composable() (() -> Unit) = @Composable
{ -> 
    PreviewBottomAppBar()
}
