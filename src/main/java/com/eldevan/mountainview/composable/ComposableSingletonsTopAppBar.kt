/*
 * One shared empty row-content lambda that draws nothing.
 */
package com.eldevan.mountainview.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val topAppBarRowContent: @Composable RowScope.() -> Unit = {}
