/*
 * Pairs one price with its USD amount as plain Double values.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

data class LodgingVipData(
    val priceValue: Double,
    val priceValueInUSD: Double
)
