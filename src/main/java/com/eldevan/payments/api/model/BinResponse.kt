/*
 * Holds a country string, where null is a permitted value.
 */
package com.eldevan.payments.api.model

data class BinResponse(
    val country: String?
)
