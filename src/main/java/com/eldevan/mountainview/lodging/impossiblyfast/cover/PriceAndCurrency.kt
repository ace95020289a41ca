/*
 * Pairs a price with its currency; @JvmField lets Java read both as plain fields, without getters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

data class PriceAndCurrency(@JvmField val price: Double, @JvmField val currency: String)
