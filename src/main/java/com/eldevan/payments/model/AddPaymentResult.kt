/*
 * Holds the card details returned after a payment method is added, with an optional BIN and a
 * creation timestamp.
 */
package com.eldevan.payments.model

import org.joda.time.DateTime

data class AddPaymentResult(
    val id: String,
    val numberDisplay: String,
    val cardType: String,
    val month: Int,
    val year: Int,
    val country: String,
    val zip: String,
    val firstName: String,
    val lastName: String,
    val createdAt: DateTime,
    val tag: String,
    val token: String,
    val bin: String?
)
