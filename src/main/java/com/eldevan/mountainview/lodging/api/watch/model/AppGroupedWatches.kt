/*
 * Gson model for one group of watched lodgings as read from the API, which toLodgingGroupedWatches
 * turns into the domain model.
 */
package com.eldevan.mountainview.lodging.api.watch.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreeze

/**
 * ignoreDateRangeForFavorites is the only nullable field, and the converter reads null as false.
 * lodgingIds and metadata are separate lists, and the converter maps metadata without matching it
 * to the IDs.
 */
data class AppGroupedWatches(
        @SerializedName("display")
        val display: String,
        @SerializedName("groupingKey")
        val groupingKey: String,
        @SerializedName("dateRange")
        val dateRange: StayDates,
        @SerializedName("lodgingIds")
        val lodgingIds: List<String>,
        @SerializedName("metadata")
        val metadata: List<AppLodgingData>,
        @SerializedName("priceFreezes")
        val priceFreezes: List<AppPriceFreeze>,
        @SerializedName("ignoreDateRangeForFavorites")
        val ignoreDateRangeForFavorites: Boolean?
)
