/*
 * Holds one offer benefit's display text and an optional, nullable icon string.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class OfferBenefit(
    val text: String,
    val icon: String?,
)
