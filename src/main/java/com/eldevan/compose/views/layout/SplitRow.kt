/*
 * Lays out children in a horizontal row with no gaps between them, and passes callers a scope that
 * adds height-filling and equal-width modifiers. The row's height is capped at its content's
 * intrinsic height, so children can stretch to match the tallest one.
 */
package com.eldevan.compose.views.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun SplitRow(
  modifier: Modifier = Modifier,
  alignment: Alignment.Vertical = Alignment.Top,
  content: @Composable SplitRowScope.() -> Unit,
) {
  // The height is set to IntrinsicSize.Min, so a child using fillAvailableHeight matches the
  // tallest sibling instead of taking unbounded height.
  Row(
    modifier
      .height(IntrinsicSize.Min),
    Arrangement.spacedBy(0.dp),
    alignment,
    content = { SplitRowScopeInstance(this).content() }
  )
}
