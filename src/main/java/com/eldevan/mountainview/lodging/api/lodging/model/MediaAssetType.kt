/*
 * Reads the media asset kind string from JSON into a constant, telling videos apart from resizable
 * and non-resizable images, with Unknown carrying the UnknownMember mark.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember

enum class MediaAssetType : SafeEnum {
    @SerializedName("Video")
    VIDEO,
    @SerializedName("NonResizableImage")
    NON_RESIZABLE_IMAGE,
    @SerializedName("ResizableImage")
    RESIZABLE_IMAGE,
    @UnknownMember Unknown
}
