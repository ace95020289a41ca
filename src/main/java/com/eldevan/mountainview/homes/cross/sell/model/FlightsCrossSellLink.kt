/*
 * Parcelable style and target for a cross-sell link, with a required label and text color.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Background color may be null, and the nullable funnel JSON is parceled through
 * JsonElementParceler.
 */
@Parcelize
@TypeParceler<JsonElement?, JsonElementParceler>
data class FlightsCrossSellLink(
    val label: String,
    val textColor: String,
    val backgroundColor: String?,
    val funnel: JsonElement?,
) : Parcelable
