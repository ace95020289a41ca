/*
 * Bundles five string fields describing one stored payment method, compared by value.
 */
package com.eldevan.mountainview.model.booking

data class SlimPaymentMethod(

    val paymentId: String,
    val numberDisplay: String,
    val createdAt: String,
    val slimPayment: String,
    val cardType: String

)
