package com.eldevan.remote_ui.android.views.layout

import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine

/**
 * Receiver scope being used by the children inside a [Column].
 */
sealed interface ColumnScope {
    /**
     * Size the element's height proportional to its [weight] relative to other weighted sibling
     * elements in the [Column].
     *
     * @param weight The proportional height to the sibling elements.
     * @param fill When `true`, the element will occupy the whole height allocated.
     * When `false`, the element is allowed to be smaller in height than allocated,
     * the final height of the element will be the height of the element constrained by Modifiers
     * in the layout chain, but not larger than the allocated height.
     */
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier

    /**
     * Align the element horizontally within the [Column] using [alignment].
     */
    @Stable
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier

    /**
     * Align the element horizontally within a [Column] by the alignment line position that
     * [block] computes from the measured element.
     *
     * @param block This accepts the measured element and returns the position of its
     * alignment line.
     */
    @Stable
    fun Modifier.alignBy(block: (Measured) -> Int): Modifier

    /**
     * Position the element horizontally such that its [alignmentLine] aligns with sibling elements
     * also configured to [alignBy].
     */
    @Stable
    fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier


}
