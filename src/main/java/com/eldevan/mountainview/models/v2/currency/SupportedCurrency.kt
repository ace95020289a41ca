/*
 * One currency as Gson reads it from JSON: its code and display name, made Parcelable so it can
 * pass between Android components.
 */
package com.eldevan.mountainview.models.v2.currency

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportedCurrency(
    @SerializedName("code")
    @get:JvmName("code")
    val code: String,
    @SerializedName("displayName")
    @get:JvmName("displayName")
    val displayName: String
) : Parcelable
