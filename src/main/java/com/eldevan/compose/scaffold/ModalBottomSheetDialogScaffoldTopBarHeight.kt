/*
 * Stores a measured height, converted from pixels to Dp, into caller-owned state on each call.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

private class ModalBottomSheetDialogScaffoldTopBarHeight(
    private val density: Density,
    private val topBarHeight: MutableState<Dp>,
) :
    (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Width is dropped; 168 px at density 3.0 becomes 56 dp.
        topBarHeight.value = with(density) { size.height.toDp() }
    }
}
