package com.eldevan.payments.view.upc.model

/**
 * What is being paid for: a name on the first line and a detail such as the dates on the second.
 */
data class ProductInfo(
    val primaryText: String,
    val secondaryText: String,
)
