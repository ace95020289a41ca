package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.mountainview.lodging.api.lodging.model.Asset
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The hotels of a cross-sell offer, made from a response that has at least one lodging. The price
 * texts of a lodging are null where the response has no such price.
 */
@Parcelize
data class AirXSellHotelData(
    val stayDates: StayDates?,
    val lodgings: List<LodgingData>,
    @TypeParceler<JsonElement?, JsonElementParceler> val trackingProperties: JsonElement?,
) : Parcelable {

    /**
     * One lodging of the offer: its name, nightly price, the comparable nightly price it saves
     * against, the total price, its first image and its property id.
     */
    @Parcelize
    data class LodgingData(
        val name: String,
        val price: String?,
        val comparableNightlyPrice: String?,
        val totalPrice: String?,
        val asset: Asset?,
        val propertyId: String,
    ) : Parcelable
}
