/*
 * Holds a parcelable count of adults and children, read from JSON keys of the same names.
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppGuestsSelection(
    @SerializedName("adults") val adults: Int,
    @SerializedName("children") val children: Int,
) : Parcelable
