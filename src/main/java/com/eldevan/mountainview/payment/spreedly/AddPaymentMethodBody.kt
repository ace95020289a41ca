package com.eldevan.mountainview.payment.spreedly

import com.google.gson.annotations.SerializedName

/**
 * Request body that adds a card to the payment vault; the serialized names set the JSON keys.
 */
internal data class AddPaymentMethodBody(
    @SerializedName("payment_method") val paymentMethod: PaymentMethod
) {
    data class PaymentMethod(
        @SerializedName("credit_card") val creditCard: CreditCard,
        @SerializedName("data") val data: ExtraData
    )

    /**
     * How the card was entered, and the tax id where the billing country asks for one.
     */
    data class ExtraData(
        @SerializedName("scanned") val scanned: ScanResult,
        @SerializedName("tax_id") val taxId: String? = null
    )
}
