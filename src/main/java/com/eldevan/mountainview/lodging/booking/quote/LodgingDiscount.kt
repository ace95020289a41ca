/*
 * Pairs a discount description with its value, both kept as strings.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingDiscount(@JvmField val description: String, @JvmField val value: String)
