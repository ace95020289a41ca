/*
 * Stores a column-scoped composable lambda drawing PreviewDrawerContent, passed as the scaffold's
 * drawer content.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt20: @Composable() (ColumnScope.() -> Unit) = @Composable
{ -> 
    PreviewDrawerContent()
}
