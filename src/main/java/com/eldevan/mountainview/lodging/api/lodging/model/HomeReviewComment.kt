/*
 * Review comment that Gson reads from JSON and that Parcelize turns into a Parcelable; the date
 * stays a plain string and the avatar stays untyped JSON.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * TypeParceler sends the JsonElement avatar through JsonElementParceler, since JsonElement has no
 * built-in parcel support.
 */
@Parcelize
data class HomeReviewComment(
    @SerializedName("text") val text: String,
    @SerializedName("author") val author: String,
    @SerializedName("created") val created: String,
    @SerializedName("avatar")
    @TypeParceler<JsonElement, JsonElementParceler>
    val avatar: JsonElement
) : Parcelable
