/*
 * Callback that approves or rejects a modal bottom sheet's move to a new value. A move to Hidden
 * clears focus without forcing it and is allowed, HalfExpanded is rejected with false, and every
 * other value is allowed.
 */
package com.eldevan.payments.view.upc

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.focus.FocusManager

internal class ModalSheetStateListener(private val focusManager: FocusManager) :
        Function1<@ParameterName(
                name = "it") ModalBottomSheetValue, Boolean> {

    override operator fun invoke(state: ModalBottomSheetValue): Boolean {
        when (state) {
            ModalBottomSheetValue.Hidden -> focusManager.clearFocus(false)
            ModalBottomSheetValue.HalfExpanded -> return false
            else -> {}
        }
        return true
    }
}
