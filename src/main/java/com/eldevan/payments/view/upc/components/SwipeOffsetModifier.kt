/*
 * Offset lambda that shifts content horizontally to follow the swipeable state's current offset.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class SwipeOffsetModifier(
    private val swipeableState: SwipeableState<Int>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Rounds the pixel offset to a whole pixel, e.g. 12.6 becomes 13. The vertical offset
        // stays 0, and density is not used.
        return IntOffset(swipeableState.offset.value.roundToInt(), 0)
    }
}
