/*
 * Pairs an InfoScreen with an entry string, Parcelable so both can be passed together in a Bundle.
 */
package com.eldevan.air.protection

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoScreenWithEntry(
    @SerializedName("entry")
    val entry: String,
    @SerializedName("screen")
    val screen: InfoScreen
) : Parcelable
