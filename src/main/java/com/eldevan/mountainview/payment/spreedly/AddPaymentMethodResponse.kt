package com.eldevan.mountainview.payment.spreedly

import com.google.gson.annotations.SerializedName

/**
 * Response to adding or recaching a card; the created payment method's token is
 * transaction.paymentMethod.token.
 */
data class AddPaymentMethodResponse(
    @SerializedName("transaction") val transaction: Transaction
) {
    data class Transaction(
        @SerializedName("payment_method") val paymentMethod: PaymentMethod
    )

    data class PaymentMethod(
        @SerializedName("token") val token: String
    )
}
