package com.eldevan.air.api.social

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The deal takeover a share response may carry: its bunny image (a drawable name), headline and
 * subline.
 */
@Parcelize
data class TakeoverScreen(
    @SerializedName("imageTakeover")
    val imageTakeover: String?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("subline")
    val subline: String?
) : Parcelable
