/*
 * Gson reply whose single "success" key holds the result as a boolean.
 */
package com.eldevan.air.selfserve.api.cancel

import com.google.gson.annotations.SerializedName

data class TripCancelResponse(

    @SerializedName("success")
    val success: Boolean
)
