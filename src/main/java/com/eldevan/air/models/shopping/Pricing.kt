/*
 * Holds a price breakdown as strings. Only base and grandTotal are required, and every other part
 * may be null.
 */
package com.eldevan.air.models.shopping

import com.eldevan.air.models.discount.Discount

data class Pricing(
    val base: String,
    val tax: String?,
    val subTotal: String?,
    val fee: String?,
    val grandTotal: String,
    val grandTotalWithoutDiscount: String?,
    val discount: Discount?,
    val incrementalTotalDifference: String?
)
