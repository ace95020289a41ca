/*
 * Guest counts and pet flag, mapped to the JSON keys shown and parcelable between Android
 * components.
 */
package com.eldevan.mountainview.homes.model.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers may omit infants; it then defaults to 0.
 */
@Parcelize
data class Guests(
    @SerializedName("adults") val adults: Int,
    @SerializedName("petfriendly") val isPetFriendly: Boolean,
    @SerializedName("children") val children: Int,
    @SerializedName("infants") val infants: Int = 0
) : Parcelable
