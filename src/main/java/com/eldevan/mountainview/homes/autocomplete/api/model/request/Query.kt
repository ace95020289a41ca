/*
 * Gson-mapped autocomplete request that pairs a LabelQuery with optional user coordinates and a
 * session token; the property coordinates is sent as userCoordinates.
 */
package com.eldevan.mountainview.homes.autocomplete.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.mountainview.homes.autocomplete.model.LabelQuery

internal data class Query(@SerializedName("query") val query: LabelQuery,
                          @SerializedName("userCoordinates") val coordinates: Coordinates?,
                          @SerializedName("sessionToken") val sessionToken: String?)
