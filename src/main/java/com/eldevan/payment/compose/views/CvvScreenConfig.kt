package com.eldevan.payment.compose.views

/**
 * Texts and card shown by the CVV screen. The text field's label is the hint; the placeholder is
 * the same hint unless given.
 */
data class CvvScreenConfig(
    val title: String,
    val subtitle: String,
    val textFieldText: String,
    val ctaText: String,
    val paymentMethod: CreditCardPaymentMethod,
    val textFieldPlaceholder: String = textFieldText,
)
