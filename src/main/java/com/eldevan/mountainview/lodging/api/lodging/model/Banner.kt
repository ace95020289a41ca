package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A heads-up message the server sends with a lodging: a title and a body of plain text.
 */
@Parcelize
data class Banner(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String
) : Parcelable
