package com.eldevan.payments.view.upc.model

/**
 * Markup text shown under the pay button; a tap on it runs onClick.
 */
data class SwipeToPayContent(
    val text: String,
    val onClick: () -> Unit
)
