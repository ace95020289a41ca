/*
 * A Discount carrying two Price amounts, savings and totalSavings, plus optional watchedListCopy
 * and competitor strings.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class AvailabilityDiscount(
    override val discountType: Discount.DiscountType,
    val savings: Price,
    val totalSavings: Price,
    val watchedListCopy: String?,
    val competitor: String?
) : Discount
