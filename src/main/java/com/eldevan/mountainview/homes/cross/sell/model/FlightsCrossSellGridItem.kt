/*
 * Parcelable data for one cross-sell grid tile: display text and prices are plain strings, and
 * Parcelize writes its two Gson JSON trees through JsonElementParceler.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The type parceler handles funnel and trackingProperties, which are both nullable and carried as
 * unparsed JSON.
 */
@Parcelize
@TypeParceler<JsonElement?, JsonElementParceler>
data class FlightsCrossSellGridItem(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val price: String?,
    val fullPrice: String?,
    val discount: String?,
    val funnel: JsonElement?,
    val trackingProperties: JsonElement?,
) : Parcelable
