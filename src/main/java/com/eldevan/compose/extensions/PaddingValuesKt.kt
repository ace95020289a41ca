/*
 * Builds a new PaddingValues from an existing one, replacing only the sides passed as non-null and
 * keeping the others. Start and end need a layout direction to resolve. The first overload takes
 * it as an argument, and the composable one reads it from LocalLayoutDirection.
 */
package com.eldevan.compose.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The result always uses relative start/end. For example, under Rtl an absolute padding's right
 * side comes back as start.
 */
fun PaddingValues.copy(layoutDirection: LayoutDirection, start: Dp? = null, top: Dp? = null, end: Dp? = null, bottom: Dp? = null) = PaddingValues(
    start = start ?: this.calculateStartPadding(layoutDirection),
    top = top ?: this.calculateTopPadding(),
    end = end ?: this.calculateEndPadding(layoutDirection),
    bottom = bottom ?: this.calculateBottomPadding(),
)

@Composable
fun PaddingValues.copy(start: Dp? = null, top: Dp? = null, end: Dp? = null, bottom: Dp? = null) =
    this.copy(layoutDirection = LocalLayoutDirection.current, start, top, end, bottom)
