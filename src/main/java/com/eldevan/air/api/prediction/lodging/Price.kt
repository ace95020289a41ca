/*
 * Carries a price read by Gson: the currency, display text, amount and the amount in USD.
 */
package com.eldevan.air.api.prediction.lodging

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * BigDecimal fields keep both amounts exact, unlike floating point.
 */
@Parcelize
data class Price(

    @SerializedName("currency")
    val currency: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("value")
    val value: BigDecimal,

    @SerializedName("valueInUsd")
    val valueInUsd: BigDecimal,

) : Parcelable
