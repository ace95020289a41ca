/*
 * Holds a lazy-list item composable that shows its Int argument as text, so 7 becomes "7".
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val modalBottomSheetDialogScaffoldLambda7: @Composable LazyItemScope.(Int) -> Unit = {
    Text("$it")
}
