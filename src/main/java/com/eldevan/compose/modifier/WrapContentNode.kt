/*
 * Measures its one child with the minimum constraint set to zero on the chosen axis (and, when
 * unbounded, the maximum lifted), sizes itself to the child clamped into the incoming constraints,
 * and lets a callback position the child in the leftover space.
 */
package com.eldevan.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

internal class WrapContentNode: Modifier.Node(), LayoutModifierNode {
    /**
     * Must be set before the first measure. It receives the leftover space, which is negative when
     * an unbounded child grows past the wrapper.
     */
    lateinit var alignmentCallback: (IntSize, LayoutDirection) -> IntOffset
    lateinit var direction: Direction
    var unbounded: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Min width becomes 0 unless direction is Vertical, and min height becomes 0 unless
        // direction is Horizontal.
        val minWidth = if (direction != Direction.Vertical) 0 else constraints.minWidth
        val minHeight = if (direction != Direction.Horizontal) 0 else constraints.minHeight
        val resolvedConstraints = Constraints(
                minWidth = minWidth,
                maxWidth = if (direction == Direction.Vertical || !unbounded) constraints.maxWidth else Constraints.Infinity,
                minHeight = minHeight,
                maxHeight = if (direction == Direction.Horizontal || !unbounded) constraints.maxHeight else Constraints.Infinity
        )
        val placeable = measurable.measure(resolvedConstraints)
        // Example: with an incoming width of 100..100 and a child 40 wide, the wrapper is 100 wide
        // and 60 px are left to align into.
        val wrapperWidth = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val wrapperHeight = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(wrapperWidth, wrapperHeight) {
            val position = alignmentCallback(
                    IntSize(wrapperWidth - placeable.width, wrapperHeight - placeable.height),
                    layoutDirection
            )
            // place does not mirror for right-to-left layouts, so the callback receives
            // layoutDirection to handle that itself.
            placeable.place(position)
        }
    }
}
