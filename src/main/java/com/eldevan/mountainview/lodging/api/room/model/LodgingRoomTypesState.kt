/*
 * Holds the room-selection state for one lodging stay. It groups the stay dates, the night count,
 * all rooms with their products, the chosen room and product, a source string, and optional
 * price-freeze and tracking data.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer

data class LodgingRoomTypesState(
    @SerializedName("dates") val stayDates: StayDates,
    @SerializedName("lodgingId") val lodgingId: String,
    @SerializedName("nights") val nights: Int,
    @SerializedName("rooms") val rooms: List<RoomInfoProducts>,
    @SerializedName("selectedProduct") val selectedProduct: RoomProduct,
    @SerializedName("selectedRoom") val selectedRoom: RoomInfoProducts,
    @SerializedName("source") val source: String,
    @SerializedName("selectedPriceFreeze") val priceFreezeOffer: AppPriceFreezeOffer?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
)
