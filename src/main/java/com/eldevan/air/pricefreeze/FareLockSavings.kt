/*
 * Carries savings text with an optional saved amount and an optional Capped pair, either of which
 * may be null.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.v2.AppAmount
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareLockSavings(
    @SerializedName("text") val text: String,
    @SerializedName("saved") val saved: AppAmount?,
    @SerializedName("capped") val capped: Capped?,
) : Parcelable
