/*
 * Holds a grid's title, subtitle, link and listing items, plus an optional image URL and raw JSON
 * tracking properties, as one Parcelable data class.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Only imageUrl and trackingProperties may be null, and trackingProperties goes through
 * JsonElementParceler because JsonElement is not Parcelable.
 */
@Parcelize
data class FlightsCrossSellGridData(
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val link: FlightsCrossSellLink,
    val listings: List<FlightsCrossSellGridItem>,
    @TypeParceler<JsonElement?, JsonElementParceler>
    val trackingProperties: JsonElement?
) : Parcelable
