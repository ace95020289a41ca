/*
 * Returns a layout callback that stores 1.3 times the measured height in spacerHeight as Dp; for
 * example, 100 px at density 2 becomes 130 px, which is 65.dp.
 */
package com.eldevan.air.search.prediction

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun redesignSpacerHeightListener(
    localDensity: Density,
    spacerHeight: MutableState<Dp>,
): (LayoutCoordinates) -> Unit {
    return { coordinates ->
        with(localDensity) {
            spacerHeight.value = coordinates.size.height.toFloat()
                .times(other = 1.3f)
                .toDp()
        }
    }
}
