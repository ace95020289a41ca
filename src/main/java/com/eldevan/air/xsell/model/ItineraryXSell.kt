/*
 * Parcelable cross-sell data for an itinerary, pairing an optional hotel CTA banner with optional
 * homes offer data; either may be null.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsBannerData
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the JSON key homesOffer into the property homesOffers.
 */
@Parcelize
data class ItineraryXSell(
    @SerializedName("hotelCTABanner")
    val hotelCTABanner: ContentModelData.Component.SmallCTABanner?,

    @SerializedName("homesOffer")
    val homesOffers: HomesFlightsBannerData?
) : Parcelable
