/*
 * Single-constant enum whose JSON text comes from @SerializedName and equals value.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * 支付提供商
 */
enum class PaymentProvider(val value: String) {
    @SerializedName("Spreedly")
    Spreedly("Spreedly")
}
