package com.eldevan.mountainview.booking.paymentmethods.api

import com.google.gson.annotations.SerializedName

/**
 * The saved payment methods of the user, as the payments endpoint returns them.
 */
data class PaymentsList(
    @SerializedName("payments")
    val payments: List<PaymentMethod>
)
