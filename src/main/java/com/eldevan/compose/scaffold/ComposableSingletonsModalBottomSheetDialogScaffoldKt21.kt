/*
 * Stores a composable lambda that forwards its PaddingValues unchanged to PreviewContent; the
 * scaffold preview uses it as main content.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt21: @Composable() (PaddingValues) -> Unit = @Composable
{ paddingValues: PaddingValues -> 
    PreviewContent(paddingValues)
}
