/*
 * Holds a lazy-list item composable that renders one fixed text label as its content.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val modalBottomSheetDialogScaffoldLambda6: @Composable LazyItemScope.() -> Unit = {
    Text("Drawer Content")
}
