package com.eldevan.mountainview.air.book.steps.purchase

/**
 * The installment plan the user picked for paying, sent with the purchase request.
 */
data class ChosenInstallmentId(val value: String)
