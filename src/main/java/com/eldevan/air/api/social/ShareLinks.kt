/*
 * Holds the single image link of a share response, parceled through Parcelize.
 */
package com.eldevan.air.api.social

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class ShareLinks(
    @SerializedName("image")
    val image: String
) : Parcelable
