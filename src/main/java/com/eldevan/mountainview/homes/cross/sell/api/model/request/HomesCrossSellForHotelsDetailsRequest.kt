/*
 * Gson request body for the hotel-details cross-sell, giving the hotel's coordinates, stay dates
 * and guests under the serialized key names.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.model.autocomplete.Coordinates

data class HomesCrossSellForHotelsDetailsRequest(
    @SerializedName("hotelLocation") val hotelLocation: Coordinates,
    @SerializedName("stayDates") val stayDates: StayDates,
    @SerializedName("guests") val guests: Guests
)
