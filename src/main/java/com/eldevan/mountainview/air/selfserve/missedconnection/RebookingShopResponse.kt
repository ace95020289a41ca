/*
 * Gson-mapped result of a rebooking shop call, pairing the solution outcome with its user display
 * and optional raw tracking JSON.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class RebookingShopResponse(
        @SerializedName(value = "solutionResponse")
        val solutionResponse: RebookingSolutionResponse,
        @SerializedName(value = "userDisplay")
        val userDisplay: ShopUserDisplay,
        @SerializedName(value = "trackingProperties")
        val trackingProperties: JsonElement?
)
