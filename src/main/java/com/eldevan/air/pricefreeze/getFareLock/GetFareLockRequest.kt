/*
 * Request body carrying the fare lock id, serialized by Gson as fareLockId.
 */
package com.eldevan.air.pricefreeze.getFareLock

import com.google.gson.annotations.SerializedName

data class GetFareLockRequest(
    @SerializedName(value = "fareLockId")
    val fareLockId: String
)
