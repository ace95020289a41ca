/*
 * Request body serialized by Gson with the fare lock id under the fareLockId JSON key.
 */
package com.eldevan.air.pricefreeze.refund

import com.google.gson.annotations.SerializedName

internal data class FareLockRefundRequest(
    @SerializedName("fareLockId") val fareLockId: String
)
