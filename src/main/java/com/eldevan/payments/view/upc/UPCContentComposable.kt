/*
 * Composable lambda that hosts the fragment's main UPC content for the captured bottom sheet
 * state. The incoming changed value is used only in the skip check, and UPCContent always receives
 * the fixed value 72.
 */
package com.eldevan.payments.view.upc

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer

class UPCContentComposable(
    private val fragment: UPCFragment,
    private val modalBottomSheetState: ModalBottomSheetState
) :
        Function2<@ParameterName(name = "\$composer") Composer, @ParameterName(name = "changed") Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fragment.UPCContent(modalBottomSheetState, composer, 72)
        }
    }

}
