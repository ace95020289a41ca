/*
 * Holds the name, size and tint color of an icon shown inline.
 */
package com.eldevan.mountainview.composable.xml

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

internal data class InlinedIconMetadata(val name: String, val size: TextUnit, val tint: Color)
