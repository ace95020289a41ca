/*
 * Gson request body for a home search. It has the same fields as SearchHomesByCoordinatesRequest,
 * except that it carries no session token.
 */
package com.eldevan.mountainview.homes.search.list.api.model.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.search.list.api.model.response.Refinement

/**
 * The constructor requires non-null stayDates and guests; refinement and trackingProperties may be
 * null, and Gson's default setup leaves null fields out of the JSON.
 */
data class SearchHomesRequest(
        @SerializedName("listingSelection") val listingSelection: JsonElement,
        @SerializedName("stayDates") val stayDates: StayDates,
        @SerializedName("guests") val guests: Guests,
        @SerializedName("refinement") val refinement: Refinement?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
)
