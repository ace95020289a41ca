/*
 * Models one fare option that is read from JSON through the Gson field names and passed between
 * Android components as a Parcelable. It carries pricing, restrictions for the whole trip and for
 * each slice, shelf data, banners and filter flags. The displayed brand names are not stored; they
 * are derived on each read from the slice shelf properties. Because trackingProperties is a raw
 * JsonElement, it needs its own parceler to cross a Parcel.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.ContentModelData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The brand getters pick the shelf entry with the smallest shelf value, so shelves 2 and 1 give
 * the brand of shelf 1. On a tie, minByOrNull keeps the first entry in list order. An empty
 * slicedShelfProperties list falls back to the stored _brandName.
 */
@Parcelize
data class Fare(
    @SerializedName("fareId") val id: String,
    @SerializedName("brandName") private val _brandName: String,
    @SerializedName("pricing") val pricing: TripPricing,
    @SerializedName("restrictions") val restrictions: Restrictions,
    @SerializedName("slicedRestrictions") val slicedRestrictions: List<Restrictions>,
    @SerializedName("slicedShelfProperties") val slicedShelfProperties: List<ShelfProperty>,
    @SerializedName("fareAnnouncementBanners") val fareAnnouncementBanners: List<ContentModelData.Component.AnnouncementBanner>?,
    @SerializedName("segmentsCabinClassNames") val segmentsCabinClassNames: List<List<String>>?,
    @SerializedName("filterOptions") val filterOptions: Filter,
    @SerializedName("flightListTags") val flightListTags: FlightListTags?,
    @SerializedName("discountItem") val discountItem: Solutions.Item?,
    @SerializedName("announcementsIds") val announcementIds: List<String>?,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>
    val trackingProperties: JsonElement?,
    @SerializedName("appearance")
    val appearance: FareAppearance,
) : Parcelable {

    // Brand of the lowest shelf, falling back to the fare's own brand name.
    val brandName: String
        get() = slicedShelfProperties.minByOrNull { it.shelf.value }?.brandName ?: _brandName

    // Short brand of the lowest shelf, falling back to brandName.
    val shortBrandName: String
        get() = slicedShelfProperties.minByOrNull { it.shelf.value }?.shortBrandName ?: brandName

    /**
     * Holds the fare's filter flags as a nested Parcelable, so they are parceled together with
     * their enclosing Fare.
     */
    @Parcelize
    data class Filter(
        @SerializedName("isBasicEconomy") val isBasicEconomy: Boolean,
        @SerializedName("isLcc") val isLcc: Boolean,
        @SerializedName("isMultiTicket") val isMultiTicket: Boolean,
        @SerializedName("multiTicketType") val multiTicketType: String,
    ) : Parcelable
}
