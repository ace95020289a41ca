/*
 * Describes a home image as one of two sealed variants, resizable or not, each with an id and url,
 * and gives one URL getter for both.
 */
package com.eldevan.mountainview.homes.list.details.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class HomesMediaAsset {

    @SerializedClassName
    data class ResizableImage(
        @SerializedName("id") val id: String,
        @SerializedName("url") val url: String
    ) : HomesMediaAsset()

    @SerializedClassName
    data class NonResizableImage(
        @SerializedName("id") val id: String,
        @SerializedName("url") val url: String
    ) : HomesMediaAsset()

    /**
     * The when covers every sealed subclass, so a new variant will not compile until it is added
     * here.
     */
    val assetUrl: String
        get() = when (this) {
            is ResizableImage -> url
            is NonResizableImage -> url
        }

}
