/*
 * Pairs each bottom sheet kind with its own state; data classes compare by value.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.view.upc.installments.InstallmentBottomSheetState

sealed class BottomSheetScreen {
    data class Installments(val state: InstallmentBottomSheetState) : BottomSheetScreen()
    data class CVV(val state: CvvUpcBottomSheetState) : BottomSheetScreen()
}
