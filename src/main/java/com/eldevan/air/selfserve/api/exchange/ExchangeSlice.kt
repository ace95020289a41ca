/*
 * Gson model of one slice, reading its segments from the JSON "segments" array.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeSlice(
    @SerializedName("segments") val segments: List<ExchangeSegment>
)
