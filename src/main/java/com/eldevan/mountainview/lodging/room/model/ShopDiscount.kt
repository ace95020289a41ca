/*
 * A discount that carries its type plus a description and a value, both as plain strings.
 */
package com.eldevan.mountainview.lodging.room.model

import com.eldevan.mountainview.lodging.lodging.model.Discount

data class ShopDiscount(override val discountType: Discount.DiscountType,
                        val description: String,
                        val value: String
) : Discount
