/*
 * Holds a banner's optional title, message, image URLs, colour and tint strings, plus a raw JSON
 * funnel value, as one Parcelable data class.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Gson's JsonElement is not Parcelable, so funnel is written and read through JsonElementParceler.
 */
@Parcelize
data class FlightsCrossSellBannerData(
    val title: String?,
    val message: String?,
    val imageUrl: String?,
    val backgroundImageUrl: String?,
    val backgroundColor: String?,
    val iconTint: String?,
    @TypeParceler<JsonElement?, JsonElementParceler>
    val funnel: JsonElement?
) : Parcelable
