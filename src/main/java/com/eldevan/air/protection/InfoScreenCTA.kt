/*
 * Parcelable Gson model for a call-to-action, holding only its message text.
 */
package com.eldevan.air.protection

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoScreenCTA(
    @SerializedName("message")
    val message: String
) : Parcelable
