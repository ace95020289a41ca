/*
 * Parcelable Gson model that pairs a CDNImage with a title. @Parcelize writes both fields, so
 * CDNImage must be a type Parcelize can write.
 */
package com.eldevan.air.api.prediction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderItem(

    @field:SerializedName("image")
    val image: CDNImage,

    @field:SerializedName("title")
    val title: String

) : Parcelable
