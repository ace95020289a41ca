/*
 * Wraps one image URL read from the JSON key url, parcelable through the Parcelize-generated
 * implementation.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageUrlValue(
    @SerializedName("url")
    val url: String
) : Parcelable
