/*
 * Pairs a required cap amount with the resulting capped price, read by Gson and parcelable through
 * Parcelize.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.v2.AppAmount
import kotlinx.parcelize.Parcelize

@Parcelize
data class Capped(
    @SerializedName("cap") val cap: AppAmount,
    @SerializedName("cappedPrice") val cappedPrice: AppAmount
) : Parcelable
