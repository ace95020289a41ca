/*
 * Groups an optional tip descriptor with two flags for tip interaction.
 */
package com.eldevan.mountainview.air.book.steps.purchase

data class TipPurchaseParams(
    val tipDescriptor: String?,
    val tappedTipMoreInfo: Boolean,
    val interactedWithTip: Boolean
)
