package com.eldevan.mountainview.homes.model.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * A point of a homes location, as the homes API sends and takes it.
 */
data class Coordinates(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
)
