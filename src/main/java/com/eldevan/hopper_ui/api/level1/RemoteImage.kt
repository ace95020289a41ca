/*
 * Remote image descriptor read from JSON with url, width and height, and parcelable for passing
 * between Android components.
 */
package com.eldevan.hopper_ui.api.level1

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteImage(
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
) : Parcelable
