/*
 * Holds a saved payment method's display data; every field is a required String.
 */
package com.eldevan.mountainview.lodging.booking.model

data class SlimPaymentMethod (
        val paymentId: String,
        val numberDisplay: String,
        val createdAt: String,
        val SlimPayment: String,
        val cardType: String
)
