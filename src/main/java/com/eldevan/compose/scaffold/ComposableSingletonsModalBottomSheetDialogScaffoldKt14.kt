/*
 * Stores a composable lambda that takes PaddingValues and forwards them unchanged to
 * PreviewContent when invoked.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt14: @Composable() (PaddingValues) -> Unit = @Composable
{ paddingValues: PaddingValues -> 
    PreviewContent(paddingValues)
}
