package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

/**
 * 支付方式的详细信息
 */
data class PaymentMethod(
    @SerializedName("expiryMonth")
    val expiryMonth: Int,

    @SerializedName("provider")
    val provider: PaymentProvider,

    @SerializedName("postCode")
    val postCode: String,

    @SerializedName("AppAvailablePaymentMethod")
    val appAvailablePaymentMethod: PaymentMethodType,

    @SerializedName("numberDisplay")
    val numberDisplay: String,

    @SerializedName("providerToken")
    val providerToken: PaymentToken,

    @SerializedName("paymentMethodType")
    val paymentMethodType: PaymentMethodType,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("issuerCountryCode")
    val issuerCountryCode: String,

    @SerializedName("paymentMethodId")
    val paymentMethodId: PaymentMethodId,

    @SerializedName("cvvRequired")
    val cvvRequired: Boolean,

    @SerializedName("isSuggestedPaymentMethod")
    val isSuggestedPaymentMethod: Boolean,

    @SerializedName("expiryYear")
    val expiryYear: Int,

    @SerializedName("isOpenSessionRequired")
    val isOpenSessionRequired: Boolean,

    @SerializedName("avsRequired")
    val avsRequired: Boolean,

    @SerializedName("displayProperties")
    val displayProperties: PaymentMethodDisplayProperties,

    @SerializedName("cardType")
    val cardType: String
)
