/*
 * Gson maps the JSON strings Video, NonResizableImage and ResizableImage to these constants.
 */
package com.eldevan.mountainview.homes.model.api.model.response.image

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class MediaAssetType : SafeEnum {

    @SerializedName("Video")
    VIDEO,
    @SerializedName("NonResizableImage")
    NON_RESIZABLE_IMAGE,
    @SerializedName("ResizableImage")
    RESIZABLE_IMAGE,

    /**
     * Unknown has no SerializedName, so Gson matches it by its own constant name.
     */
    @SafeEnum.UnknownMember
    Unknown
}
