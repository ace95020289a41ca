/*
 * Screen-density scales for hotel images, read from strings such as "2x" through their Gson
 * serialized names.
 */
package com.eldevan.mountainview.hotels.models

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.models.SafeEnum

enum class ImageScale : SafeEnum {
    @SerializedName("0.75x")
    LDPI,

    @SerializedName("1x")
    MDPI,

    @SerializedName("1.33x")
    TVDPI,

    @SerializedName("1.5x")
    HDPI,

    @SerializedName("2x")
    XHDPI,

    @SerializedName("3x")
    XXHDPI,

    @SerializedName("4x")
    XXXHDPI,

    /**
     * Fallback member, marked for values that match no listed scale.
     */
    @SafeEnum.UnknownMember
    Unknown
}
