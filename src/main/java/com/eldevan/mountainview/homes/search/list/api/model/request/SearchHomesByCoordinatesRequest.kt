/*
 * Gson request body for a home search. It holds a listing selection kept as raw JSON, stay dates
 * and guests, plus an optional refinement, tracking data and session token.
 */
package com.eldevan.mountainview.homes.search.list.api.model.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.search.list.api.model.response.Refinement

/**
 * Because listingSelection is a JsonElement, any selection shape can be passed, such as a
 * serialized CoordinatesSelection; Gson's default setup leaves null fields out of the JSON.
 */
data class SearchHomesByCoordinatesRequest(
        @SerializedName("listingSelection") val listingSelection: JsonElement,
        @SerializedName("stayDates") val stayDates: StayDates,
        @SerializedName("guests") val guests: Guests,
        @SerializedName("refinement") val refinement: Refinement?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
        @SerializedName("sessionToken") val sessionToken:String?
)
