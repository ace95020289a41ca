package com.eldevan.payments.view.upc

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.focus.FocusManager

/**
 * Sheet state check for the payment screens: hiding the sheet also closes the keyboard, and the
 * half-expanded state is refused, so the sheet is only ever hidden or fully expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val FocusManager.onConfirmStateChange: (ModalBottomSheetValue) -> Boolean
    get() = { value ->
        if (value == ModalBottomSheetValue.Hidden) {
            clearFocus()
        }
        value != ModalBottomSheetValue.HalfExpanded
    }
