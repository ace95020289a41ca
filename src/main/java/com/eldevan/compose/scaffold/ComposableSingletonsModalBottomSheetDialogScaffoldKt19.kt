/*
 * Stores a no-argument composable lambda drawing PreviewFloatingActionButton, passed as the
 * scaffold's floating action button.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt19: @Composable() (() -> Unit) = @Composable
{ -> 
    PreviewFloatingActionButton()
}
