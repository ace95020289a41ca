/*
 * Gson-serialized shop request; the itineraryId property is written under the JSON key
 * "originalItineraryId", next to the origin and destination region ids and a reason.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.data.Region

data class RebookingShopRequest(
        @SerializedName("originalItineraryId") val itineraryId: String,
        @SerializedName("origin") val origin: Region.Id,
        @SerializedName("destination") val destination: Region.Id,
        @SerializedName("reason") val reason: ShopReason
)
