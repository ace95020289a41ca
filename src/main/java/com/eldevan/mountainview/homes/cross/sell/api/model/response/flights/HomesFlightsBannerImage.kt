/*
 * Banner image as one of two sealed subtypes, each wrapping an ImageUrlValue under the JSON key
 * value, so the kind of image travels with its URL.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SealedClassSerializable
sealed class HomesFlightsBannerImage : Parcelable {
    @Parcelize
    @SerializedClassName
    data class Icon(
        @SerializedName("value")
        val value: ImageUrlValue,
    ) : HomesFlightsBannerImage()

    /**
     * Its URL becomes the domain backgroundImageUrl, while an Icon's URL becomes imageUrl.
     */
    @Parcelize
    @SerializedClassName
    data class Illustration(
        @SerializedName("value")
        val value: ImageUrlValue,
    ) : HomesFlightsBannerImage()
}
