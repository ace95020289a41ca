/*
 * Single-constant enum whose @SerializedName JSON text equals its value string.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * 支付方式
 */
enum class PaymentMethodType(val value: String) {
    @SerializedName("CreditCard")
    CreditCard("CreditCard")
}
