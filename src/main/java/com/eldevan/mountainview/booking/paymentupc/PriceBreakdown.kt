/*
 * Holds the text, expanded flag and toggle callback for the price summary.
 */
package com.eldevan.mountainview.booking.paymentupc

data class PriceBreakdown(
    val tripName: String,
    val dateFromTo: String,
    val chargingCurrencyNote: String,
    val isExpanded: Boolean,
    val onToggleExpanded: () -> Unit
)
