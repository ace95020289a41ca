package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName

/**
 * shopId is the only field this response carries.
 */
data class ShopAsyncResponse(
        @SerializedName("shopId") val shopId: String,
)
