/*
 * Gives the position of a child's alignment line, either read from a known AlignmentLine or
 * computed by a caller's block from the measured child.
 */
package com.eldevan.remote_ui.android.views.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.Placeable

/**
 * Represents a source of alignment line position which can be calculated from
 * a supplied [androidx.compose.ui.layout.Measured].
 */
internal sealed class AlignmentLineProvider {
    abstract fun calculateAlignmentLinePosition(placeable: Placeable): Int

    internal data class Value(val alignmentLine: AlignmentLine) : AlignmentLineProvider() {
        /**
         * Yields AlignmentLine.Unspecified if the child does not provide this line.
         */
        override fun calculateAlignmentLinePosition(placeable: Placeable): Int =
            placeable[alignmentLine]
    }

    internal data class Block(val lineProviderBlock: (Measured) -> Int) : AlignmentLineProvider() {
        /**
         * Placeable implements Measured, so it can be passed to the block directly.
         */
        override fun calculateAlignmentLinePosition(placeable: Placeable): Int =
            lineProviderBlock(placeable)
    }
}
