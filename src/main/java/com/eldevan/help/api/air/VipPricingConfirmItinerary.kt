/*
 * Gson model of the confirm-itinerary pricing payload: header icon and texts, labels for the
 * accept and decline buttons, and a list of info rows.
 */
package com.eldevan.help.api.air

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.model.image.CDNImage

data class VipPricingConfirmItinerary(
    @SerializedName("icon")
    val icon: CDNImage,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("acceptButton")
    val acceptButton: String,
    @SerializedName("declineButton")
    val declineButton: String,
    @SerializedName("infoRows")
    val infoRows: List<ItemRow>,
)
