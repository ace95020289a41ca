/*
 * Carries two required strings, and data class equality compares both by value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class ProminentTotalPriceVariant(val abovePriceText: String, val priceSubtextOverride: String)
