/*
 * Holds the illustration image URLs that Gson reads from JSON: three layouts, each with a 2x and a
 * 3x string, both Parcelable so they can travel in Android bundles.
 */
package com.eldevan.api.illustrations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Illustrations(
        @SerializedName("formats") val vertical: Urls,
        @SerializedName("horizonalFormats") val horizontal: Urls,
        @SerializedName("squareFormats") val square: Urls) : Parcelable {

    @Parcelize
    data class Urls(
            @SerializedName("2x") val `2x`: String,
            @SerializedName("3x") val `3x`: String) : Parcelable
}
