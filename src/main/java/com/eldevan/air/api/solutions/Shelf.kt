/*
 * Holds one Int read from the JSON key "value", made Parcelable by @Parcelize.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class Shelf(
        @SerializedName("value") val value: Int
): Parcelable
