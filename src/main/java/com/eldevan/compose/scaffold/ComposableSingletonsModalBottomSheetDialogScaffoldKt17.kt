/*
 * Stores a column-scoped composable lambda drawing PreviewTopAppBar, passed as the scaffold
 * preview's top bar.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt17: @Composable() (ColumnScope.() -> Unit) = @Composable
{ -> 
    PreviewTopAppBar()
}
