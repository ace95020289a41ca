/*
 * Confirm callback for the CVV bottom sheet that refuses every requested value change.
 */
package com.eldevan.payment.compose.views.cvvcompose

import androidx.compose.material.ModalBottomSheetValue

object CvvBottomSheetConfirmValueChange : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(modalBottomSheetValue: ModalBottomSheetValue): Boolean {
        // The value is ignored, so each state answers false.
        return false
    }
}
