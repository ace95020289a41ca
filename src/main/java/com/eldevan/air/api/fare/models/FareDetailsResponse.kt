/*
 * Reply holding the described fares; the list may be absent, so callers must handle null.
 */
package com.eldevan.air.api.fare.models

import com.google.gson.annotations.SerializedName

data class FareDetailsResponse(

	@SerializedName("fares")
	val fares: List<FaresItem>? = null
)
