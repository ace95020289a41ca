/*
 * Gson-mapped request body carrying only optional user coordinates and a session token, with no
 * query text.
 */
package com.eldevan.mountainview.homes.autocomplete.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates

internal data class DefaultRequest(@SerializedName("userCoordinates") val coordinates: Coordinates?,
                                   @SerializedName("sessionToken") val sessionToken: String?)
