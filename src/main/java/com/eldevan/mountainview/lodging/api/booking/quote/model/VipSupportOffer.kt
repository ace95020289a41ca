/*
 * Models a VIP support offer parsed by Gson, where each @SerializedName binds a property to its
 * JSON key. The outer class holds price, texts and default state; the optional V2Data nests two
 * VipSupportData blocks, keyed enabled and disabled, each with a badge, title and itemized
 * information.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.help.api.GridVipSupport
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.lodging.api.lodging.model.Price

/**
 * The JSON key AppVipSupportOffer is capitalized, unlike its property name; only v2Data and
 * gridData are declared nullable.
 */
data class VipSupportOffer(
    @SerializedName("opaqueAncillary")
    val opaqueAncillary: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("isOnByDefault")
    val isOnByDefault: Boolean,
    @SerializedName("price")
    val price: Price,
    @SerializedName("title")
    val title: String,
    @SerializedName("AppVipSupportOffer")
    val appVipSupportOffer: String,
    @SerializedName("v2Data")
    val v2Data: V2Data?,
    @SerializedName("gridData")
    val gridData: GridVipSupport?
) {
    data class V2Data(
        @SerializedName("enabled")
        val enabled: VipSupportData,
        @SerializedName("disabled")
        val disabled: VipSupportData
    )

    data class VipSupportData(
        @SerializedName("badge")
        val badge: ContentModelData.Component.Badge,
        @SerializedName("title")
        val title: String,
        @SerializedName("information")
        val information: List<ContentModelData.Component.ItemizedInformation>
    )
}
