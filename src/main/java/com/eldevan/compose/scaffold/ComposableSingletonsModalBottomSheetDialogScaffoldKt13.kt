/*
 * Stores a composable lambda with a ColumnScope receiver that draws PreviewDrawerContent when
 * invoked.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt13: @Composable() (ColumnScope.() -> Unit) = @Composable
{ -> 
    PreviewDrawerContent()
}
