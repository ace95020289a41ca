/*
 * Gson response body carrying the newly created payment method under "paymentMethod".
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodResponse(@SerializedName("paymentMethod") val paymentMethod: PaymentMethod)
