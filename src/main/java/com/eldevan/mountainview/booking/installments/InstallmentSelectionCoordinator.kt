/*
 * Callbacks through which the installments screen finishes: completion with the chosen installment
 * (which may be null), the quote and the existing payment method, or back navigation.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.payments.api.model.Installment

/**
 * Coordinator for view binding installments screen
 */
interface InstallmentSelectionCoordinator {
    fun onPaymentInstallmentsCompleted(
        selectedInstallment: Installment?,
        priceQuoteData: PriceQuoteData,
        existingPaymentMethod: PaymentMethod
    )

    fun onInstallmentSelectionBackPressed()
}
