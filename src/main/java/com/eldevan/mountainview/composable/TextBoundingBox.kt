/*
 * Pairs an annotated string range with the rectangle its text occupies.
 */
package com.eldevan.mountainview.composable

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString

private data class TextBoundingBox(val range: AnnotatedString.Range<String>, val boundingBox: Rect)
