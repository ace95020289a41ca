/*
 * Holds a shop id from JSON and wraps it as the ShopId domain type.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.models.shopping.ShopId

data class ShopAsyncResponse(
        @SerializedName("shopId") val shopId: String,
)

fun ShopAsyncResponse.toDomainModel(): ShopId = ShopId(shopId)
