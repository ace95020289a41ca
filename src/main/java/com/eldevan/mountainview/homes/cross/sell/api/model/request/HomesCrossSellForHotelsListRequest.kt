/*
 * Holds the body of a cross-sell listings request, which Gson writes under the JSON key named in
 * each SerializedName annotation.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates

/**
 * listingSelection and refinementSelection go out as raw JSON, unchecked here; refinementSelection
 * and nextPageToken may be null.
 */
data class HomesCrossSellForHotelsListRequest(
        @SerializedName("listingSelection")
        val listingSelection: JsonElement,
        @SerializedName("stayDates")
        val stayDates: StayDates,
        @SerializedName("guests")
        val guests: Guests,
        @SerializedName("refinementSelection")
        val refinementSelection: JsonElement?,
        @SerializedName("nextPageToken")
        val nextPageToken: String?
)
