/*
 * Interface for discounts, each reporting one of two discount types.
 */
package com.eldevan.mountainview.lodging.lodging.model

interface Discount {

    val discountType: Discount.DiscountType

    enum class DiscountType {
        CARROT_CASH,
        HOPPER_DISCOUNT
    }
}
