package com.eldevan.air.search.prediction

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class SpacerHeightUpdater(
    private val state: State.Prediction,
    private val localDensity: Density,
    private val spacerHeight: MutableState<Dp>,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // Spacer height scales with the measured height; smaller factor when price freeze copy is shown.
        val multiplier = if (state.priceFreezeCopy != null) 1.3f else 2f
        // Size is in pixels: height 100 with multiplier 2 gives 200 px, which is 100 dp at density
        // 2. Writing the state recomposes its readers.
        spacerHeight.value = with(localDensity) { (size.height * multiplier).toDp() }
    }
}
