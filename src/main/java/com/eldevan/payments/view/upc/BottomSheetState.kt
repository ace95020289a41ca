/*
 * Bundles an optional sheet screen with the installment-button visibility flag.
 */
package com.eldevan.payments.view.upc

data class BottomSheetState(
    val bottomSheetScreen: BottomSheetScreen?,
    val showInstallmentSheetButton: Boolean
)
