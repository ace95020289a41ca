/*
 * Holds a single success flag read from the JSON key success.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeResponse(@SerializedName("success") val success: Boolean)
