/*
 * Holds three preformatted strings for a frozen price, its expiry time and days left.
 */
package com.eldevan.mountainview.lodging.pricefreeze

data class Copy(
    val frozenPrice: String,
    val freezeExpiryTime: String,
    val daysLeft: String
)
