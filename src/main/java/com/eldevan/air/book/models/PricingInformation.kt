/*
 * Immutable price breakdown for a booking; amounts are kept as display strings, while commission
 * and seats may be absent.
 */
package com.eldevan.air.book.models

import com.eldevan.air.models.book.Discount

data class PricingInformation(
    val base: String,

    val taxes: String,

    val subtotal: String,

    val discounts: List<Discount>,

    val commission: Commission?,

    val grandTotal: String,

    val ancillaries: Ancillaries,

    val seats: String?,

    val hasMarkup: Boolean = false
)
