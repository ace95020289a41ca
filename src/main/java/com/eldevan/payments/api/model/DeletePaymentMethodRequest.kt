/*
 * Gson request body that names the payment method to delete by id.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class DeletePaymentMethodRequest(@SerializedName("paymentMethodId") val paymentMethodId: PaymentMethodId)
