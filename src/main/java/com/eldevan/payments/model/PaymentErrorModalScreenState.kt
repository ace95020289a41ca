package com.eldevan.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Screen state for the payment error modal screen. Which would be used to show on modal.
 */
data class PaymentErrorModalScreenState(
    @SerializedName("action") val action: PaymentErrorModalAction?,
)
