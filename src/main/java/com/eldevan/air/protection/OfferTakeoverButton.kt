/*
 * Describes one button by its label and the choice it stands for, read by Gson and Parcelable.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferTakeoverButton(
    @SerializedName("title")
    val title: String,
    @SerializedName("choice")
    val choice: OfferChoice
) : Parcelable
