/*
 * Holds one badge's text and background color, read from JSON by Gson and parcelable.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * backgroundColor stays a raw string and is never parsed here.
 */
@Parcelize
data class PlacedBadge(
    @SerializedName("text")
    val text: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String
) : Parcelable
