/*
 * Holds the flights cross-sell response, whose single optional banner Gson reads from the "banner"
 * key and which can be parcelled.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsBannerData
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomesCrossSellDataForFlightsResponse(
    @SerializedName("banner")
    val banner: HomesFlightsBannerData?
) : Parcelable
