package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * A payment method id as the app API sends it: an object like {"value": "..."}.
 */
data class AppPaymentMethodIdApiModel(
    @SerializedName("value") val value: String
)
