/*
 * Gson-mapped single lodging entry that pairs required lodging details with an optional price,
 * tracking JSON and a token.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * trackingProperties has no SerializedName, so Gson matches it by its own field name, and
 * JsonElementParceler writes it.
 */
@Parcelize
data class XSellLodging(
    @SerializedName("lodging") val lodging: XSellLodgingData,
    @SerializedName("price") val price: XSellLodgingPrice?,
    @TypeParceler<JsonElement?, JsonElementParceler> val trackingProperties: JsonElement?,
    @SerializedName("coverFetchToken") val coverFetchToken: String?,
) : Parcelable
