/*
 * Holds the availability result that Gson builds from JSON. It pairs the stay dates with the
 * lodging list and banners, location inventory stats, and optional search location, deal and
 * tracking data.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.lodging.list.model.LocationInventoryStats

/**
 * searchLocation, dealOfTheDay and trackingProperties are the only nullable fields, so missing
 * keys for them are expected.
 */
data class AvailabilityResponse(
        @SerializedName("dates") val dates: StayDates,
        @SerializedName("listBanners") val listBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
        @SerializedName("lodgings") val lodgings: List<AppLodging>,
        @SerializedName("searchLocation") val searchLocation: AppLodgingLocation?,
        @SerializedName("dealOfTheDay") val dealOfTheDay: DealOfTheDay?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
        @SerializedName("opaqueProperties") val opaqueProperties: String,
    @SerializedName("locationInventoryStats")
    val locationInventoryStats: LocationInventoryStats) {
}
