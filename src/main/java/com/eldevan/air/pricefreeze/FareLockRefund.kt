/*
 * Wraps a single refund text string from JSON, made parcelable by Parcelize.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareLockRefund(
    @SerializedName("text") val text: String
) : Parcelable
