/*
 * Banner content for flights cross-sell as Gson reads it; every field is nullable, so absent keys
 * stay null.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * The JSON key description fills message, and funnel stays raw JSON, written to parcels through
 * JsonElementParceler.
 */
@Parcelize
data class HomesFlightsBannerData(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val message: String?,

    @SerializedName("image")
    val image: HomesFlightsBannerImage?,

    @SerializedName("tintColor")
    val iconTint: String?,

    @SerializedName("backgroundColor")
    val backgroundColor: String?,

    @SerializedName("funnel")
    val funnel: @WriteWith<JsonElementParceler> JsonElement?,
) : Parcelable
