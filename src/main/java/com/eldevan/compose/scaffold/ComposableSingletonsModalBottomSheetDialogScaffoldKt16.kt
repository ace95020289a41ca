/*
 * Stores a column-scoped composable lambda that receives PaddingValues but ignores them, drawing
 * PreviewSheetContent with no arguments.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt16: @Composable() (ColumnScope.(paddingValues: PaddingValues) -> Unit) = @Composable
{ paddingValues: PaddingValues -> 
    PreviewSheetContent()
}
