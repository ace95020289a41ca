/*
 * One shared callback that ignores every text layout result.
 */
package com.eldevan.mountainview.composable

import androidx.compose.ui.text.TextLayoutResult

val hyperLinkTextOnLayout: (TextLayoutResult) -> Unit = {}
