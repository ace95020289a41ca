/*
 * Stores a no-argument composable lambda that draws PreviewFloatingActionButton when invoked.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt11: @Composable() (() -> Unit) = @Composable
{ -> 
    PreviewFloatingActionButton()
}
