/*
 * Holds the pre-discount total and discount amount as strings, tagged with a kind.
 */
package com.eldevan.air.models.discount

data class Discount(
        val totalWithoutDiscount: String,
        val discountAmount: String,
        val type: DiscountType
)
