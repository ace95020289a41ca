/*
 * Nightly price held as strings, with optional strikeout amounts and two boolean flags.
 */
package com.eldevan.mountainview.lodging.watch.manager

data class NightlyPrice(
    val hopperPrice: String,
    val strikeoutPrice: String?,
    val strikeoutTotalPrice: String?,
    val totalPrice: String,
    val carrotCash: Boolean,
    val taxesNotIncluded: Boolean
)
