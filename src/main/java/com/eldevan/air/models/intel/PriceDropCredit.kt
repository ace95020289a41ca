/*
 * Credit amount held as a required usd string plus an optional user string.
 */
package com.eldevan.air.models.intel

data class PriceDropCredit(
    val usd: String,
    val user: String?,
)
