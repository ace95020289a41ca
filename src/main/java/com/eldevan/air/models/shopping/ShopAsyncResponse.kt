/*
 * Response data class carrying a single field, the shop id.
 */
package com.eldevan.air.models.shopping

data class ShopAsyncResponse(
    val shopId: ShopId,
)
