/*
 * Gson response model pairing coordinates with their precision, which arrives under the JSON key
 * AppLodgingLocation.
 */
package com.eldevan.mountainview.homes.model.api.model.response.location

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates

data class AppHomesLocation(
    @SerializedName("coordinates") val coordinates: Coordinates,
    @SerializedName("AppLodgingLocation") val locationType: AppHomesLocationType
)
