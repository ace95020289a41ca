package com.eldevan.payments.view.upc.installments

import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.model.PaymentMethod

/**
 * Bottom sheet state for selecting installment options.
 * @param installments List of available installment options.
 * @param selectedCreditCard The selected credit card for this transaction.
 * @param onClose Callback when the bottom sheet should be closed.
 * @param title Title for the bottom sheet.
 */
data class InstallmentBottomSheetState(
    val installments: List<InstallmentResult>,
    val selectedCreditCard: PaymentMethod.CreditCard,
    val onClose: () -> Unit,
    val title: Int
)
