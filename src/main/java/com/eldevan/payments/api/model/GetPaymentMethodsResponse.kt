package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * The payment methods the user can pay with for the requested purpose and price.
 */
data class GetPaymentMethodsResponse(
    @SerializedName("availablePaymentMethods")
    val availablePaymentMethods: List<PaymentMethodApiModel>
)
