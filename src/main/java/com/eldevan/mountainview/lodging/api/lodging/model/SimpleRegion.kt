/*
 * Pairs a region type with a code, both plain strings, as a Gson-mapped Parcelable model.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleRegion(
    @SerializedName("regionType")
    val regionType: String,
    @SerializedName("code")
    val code: String
) : Parcelable
