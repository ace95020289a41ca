/*
 * Holds a column-scoped composable that renders only the preview top app bar.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val modalBottomSheetDialogScaffoldLambda9: @Composable ColumnScope.() -> Unit = {
    PreviewTopAppBar()
}
