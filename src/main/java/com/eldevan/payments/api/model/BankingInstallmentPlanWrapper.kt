/*
 * Pairs a card's installment plan options with the identifier of that card.
 */
package com.eldevan.payments.api.model

data class BankingInstallmentPlanWrapper(
    val installmentPlans: List<Installment>,
    val creditCardId: AppPaymentMethodIdApiModel
)
