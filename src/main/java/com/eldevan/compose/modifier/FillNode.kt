/*
 * Measures the single child at a fixed fraction of the incoming maximum width, height or both,
 * then places it at the start corner. The mutable direction and fraction are read again on every
 * measure pass. Intrinsic queries go straight to the child, and the max queries also return the
 * child's min values.
 */
package com.eldevan.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode

import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class FillNode(
  var direction: Direction,
  var fraction: Float
) : LayoutModifierNode, Modifier.Node() {

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    // Width is fixed only when it is bounded and the direction is not Vertical. For example,
    // maxWidth 400 and fraction 0.5 give 200, so min and max both become 200. A fraction above 1
    // is clamped to maxWidth, and a negative one to minWidth. Otherwise the incoming range passes
    // through unchanged.
    val (minWidth, maxWidth) = if (constraints.hasBoundedWidth && direction != Direction.Vertical) {
      val width = (constraints.maxWidth * fraction)
        .roundToInt()
        .coerceIn(constraints.minWidth, constraints.maxWidth)
      width to width
    } else constraints.minWidth to constraints.maxWidth
    // Height follows the same rule but is skipped for Horizontal, so any direction other than
    // Vertical or Horizontal fixes both axes.
    val (minHeight, maxHeight) = if (constraints.hasBoundedHeight && direction != Direction.Horizontal) {
      val height = (constraints.maxHeight * fraction)
        .roundToInt()
        .coerceIn(constraints.minHeight, constraints.maxHeight)
      height to height
    } else constraints.minHeight to constraints.maxHeight
    val placeable = measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
    // The node reports the child's own size, and placeRelative mirrors the origin in right-to-left
    // layouts.
    return layout(placeable.width, placeable.height) {
      placeable.placeRelative(0, 0)
    }
  }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int
  ): Int {
    return measurable.minIntrinsicWidth(height)
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int
  ): Int {
    return measurable.minIntrinsicHeight(width)
  }

  // Max intrinsics deliberately report the child's min intrinsics.
  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int
  ): Int {
    return measurable.minIntrinsicWidth(height)
  }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    width: Int
  ): Int {
    return measurable.minIntrinsicHeight(width)
  }
}
