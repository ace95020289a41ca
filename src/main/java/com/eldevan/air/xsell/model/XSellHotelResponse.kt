/*
 * Gson-mapped response that holds optional stay dates, a lodging list and raw tracking JSON, and
 * can be written to a Parcel.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The JsonElement field needs JsonElementParceler because Parcelize has no built-in way to write a
 * Gson tree.
 */
@Parcelize
data class XSellHotelResponse(
    @SerializedName(value = "stayDates") val stayDates: StayDates?,
    @SerializedName(value = "lodgings") val lodgings: List<XSellLodging>,
    @SerializedName(value = "trackingProperties") @TypeParceler<JsonElement?, JsonElementParceler> val trackingProperties: JsonElement?,
) : Parcelable
