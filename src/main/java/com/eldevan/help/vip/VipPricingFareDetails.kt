/*
 * Pairs one basic support row with one VIP support row; neither may be null.
 */
package com.eldevan.help.vip

data class VipPricingFareDetails(
    val basicSupport: ItemRow,
    val vipSupport: ItemRow,
)
