/*
 * Pairs a token string with the name of the payment provider it belongs to.
 */
package com.eldevan.payments.api.model

data class ProviderTokenApiModel(val token: String, val paymentProvider: String)
