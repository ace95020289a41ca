/*
 * Hides the CVV bottom sheet, suspending until hide returns, and only then clears focus.
 */
package com.eldevan.payment.compose.views.cvvcompose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

suspend fun closeCvvBottomSheet(modalBottomSheetState: ModalBottomSheetState, focusManager: FocusManager) {
    modalBottomSheetState.hide()
    // With force false, a focused element may refuse to give up focus.
    focusManager.clearFocus(force = false)
}
