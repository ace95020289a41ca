/*
 * Holds a column-scoped composable that receives padding values but ignores them and renders only
 * the preview sheet content.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val modalBottomSheetDialogScaffoldLambda8: @Composable ColumnScope.(
    paddingValues: PaddingValues
) -> Unit = {
    PreviewSheetContent()
}
