/*
 * Groups a country, bin, flag and amount list for an installments request.
 */
package com.eldevan.mountainview.booking.installments.api

data class InstallmentRequest(
    val isHopperMoR: Boolean,
    val country: String,
    val bin: String,
    val amounts: List<InstallmentRequestAmount>
)
