/*
 * Describes upcoming-booking protection read from JSON: offers keyed by itinerary string, three
 * screen headers, banners, optional tracking data and untyped combinations.
 */
package com.eldevan.air.protection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

/**
 * Only trackingProperties is nullable, and it is kept as a raw JsonElement rather than a typed
 * model.
 */
data class UserMerchandiseUpcomingBookingProtection(
    @SerializedName("offersByItinerary")
    val offersByItinerary: Map<String, List<MarketplaceOffer>>,
    @SerializedName("offerScreen")
    val offerScreen: ScreenHeaders,
    @SerializedName("checkoutScreen")
    val checkoutScreen: ScreenHeaders,
    @SerializedName("tripSelectionScreen")
    val tripSelectionScreen: ScreenHeaders,
    @SerializedName("banners")
    val banners: List<ContentModelData.Component.FlatAnnouncementBanner>,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
    @SerializedName("combinations")
    val combinations: List<Any>
)
