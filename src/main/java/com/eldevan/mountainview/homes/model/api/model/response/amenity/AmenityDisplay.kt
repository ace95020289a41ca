package com.eldevan.mountainview.homes.model.api.model.response.amenity

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the amenities a listing's details show: the popular ones, in display order.
 */
data class AmenityDisplay(
    @SerializedName("popular") val popular: List<PopularAmenity>
)
