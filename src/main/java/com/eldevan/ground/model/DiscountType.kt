/*
 * Lists the discount kinds a Discount can carry, including Unknown.
 */
package com.eldevan.ground.model

enum class DiscountType {
    CarrotCash,
    PricelinePrepaid,
    PriceMatch,
    DealDrop,
    Unknown
}
