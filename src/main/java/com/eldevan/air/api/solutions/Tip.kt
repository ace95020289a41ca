/*
 * Holds one tip text from JSON key value; Parcelize makes it parcelable.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tip(
    @SerializedName("value")
    val value: String
) : Parcelable
