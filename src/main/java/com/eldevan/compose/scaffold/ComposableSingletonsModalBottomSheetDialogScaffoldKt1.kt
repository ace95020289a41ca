/*
 * Defines a column-scoped composable lambda whose body is empty, rendering nothing.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt1: @Composable() (ColumnScope.() -> Unit) = {
}
