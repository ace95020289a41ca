/*
 * Describes one lodging result as Gson reads it: the lodging data, an optional price, cover
 * banners, opaque and tracking properties, and an optional price-freeze URL and offer. The raw
 * banners sit in a private field and reach callers only through coverBanners, which calls
 * getLegitimate on every read, so the filter runs again on each access and its result is not
 * cached.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer

/**
 * Unlike the other models this class is not Parcelable, and trackingProperties stays an untyped
 * JsonElement that callers must interpret themselves.
 */
data class AppLodging(
        @SerializedName("lodging")
        val lodgingData: AppLodgingData,
        @SerializedName("price")
        val price: LodgingPrice?,
        @SerializedName("coverBanners")
        private val _coverBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
        @SerializedName("opaqueProperties")
        val opaqueProperties: String,
        @SerializedName("priceFreezeURL")
        val priceFreezeURL: String?,
        @SerializedName("priceFreezeOffer")
        val priceFreezeOffer: AppPriceFreezeOffer?,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonElement?
) {
    // Only the banners that pass the legitimacy filter are exposed
    val coverBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>
        get() = _coverBanners.getLegitimate()
}
