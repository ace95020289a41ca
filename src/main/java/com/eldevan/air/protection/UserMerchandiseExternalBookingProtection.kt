/*
 * Models a JSON payload, read by Gson through the SerializedName keys, with protection offers,
 * header content for three screens, announcement banners and tracking data.
 */
package com.eldevan.air.protection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

/**
 * trackingProperties stays as raw JSON and may be null; combinations has no element type, so Gson
 * builds its items as plain maps, lists, strings or doubles.
 */
data class UserMerchandiseExternalBookingProtection(
    @SerializedName("offers") val offers: List<MarketplaceOffer>,
    @SerializedName("offerScreen") val offerScreen: ScreenHeaders,
    @SerializedName("checkoutScreen") val checkoutScreen: ScreenHeaders,
    @SerializedName("tripSelectionScreen") val tripSelectionScreen: ScreenHeaders,
    @SerializedName("banners") val banners: List<ContentModelData.Component.FlatAnnouncementBanner>,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("combinations") val combinations: List<Any>
)
