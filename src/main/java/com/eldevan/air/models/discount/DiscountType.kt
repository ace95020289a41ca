/*
 * Enumerates the three kinds a discount can be tagged with.
 */
package com.eldevan.air.models.discount

enum class DiscountType {
    CarrotCash,
    PriceFreeze,
    Unknown
}
