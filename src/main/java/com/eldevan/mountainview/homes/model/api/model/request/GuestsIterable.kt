/*
 * Reads the same four JSON keys as Guests, but keeps each value as a nullable String without
 * parsing numbers or booleans.
 */
package com.eldevan.mountainview.homes.model.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestsIterable(
    @SerializedName("adults") val adults: String?,
    @SerializedName("petfriendly") val isPetFriendly: String?,
    @SerializedName("children") val children: String?,
    @SerializedName("infants") val infants: String?
) : Parcelable
