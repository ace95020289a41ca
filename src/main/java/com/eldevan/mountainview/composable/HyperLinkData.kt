/*
 * Pairs a graphics Path with a String-tagged annotated text range.
 */
package com.eldevan.mountainview.composable

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString

data class HyperLinkData(
    val path: Path,
    val range: AnnotatedString.Range<String>,
)
