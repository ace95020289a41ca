/*
 * Groups a product id, its product type and a booking type as one immutable value.
 */
package com.eldevan.mountainview.services

import com.eldevan.mountainview.selfserve.api.ProductType

data class PendingChat(
    val productId: String,
    val productType: ProductType,
    val bookingType: String,
)
