/*
 * Recompose lambda that runs the fragment's UPCContent again with the sheet state and changed
 * value captured when it was built, so every later recomposition reuses them. Before the call, bit
 * 1 is set on that value and it is passed through updateChangedFlags.
 */
package com.eldevan.payments.view.upc

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UPCContentRecompose(
        private val fragment: UPCFragment,
        private val modalBottomSheetState: ModalBottomSheetState,
        private val changed: Int
) : Function2<@ParameterName(name = "\$composer") Composer, @ParameterName(name = "changed1") Int, Unit> {

    override operator fun invoke(composer: Composer, changed1: Int) {
        fragment.UPCContent(
                modalBottomSheetState,
                composer,
                updateChangedFlags(changed or 1))
    }

}
