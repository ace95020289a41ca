/*
 * Money value given in point-of-sale terms, in an optional user-currency form and as a US dollar
 * figure. The class-level TypeParceler lets the BigDecimal fields travel through Parcelable.
 */
package com.eldevan.air.api.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.BigDecimalParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.math.BigDecimal

@Parcelize
@TypeParceler<BigDecimal, BigDecimalParceler>()
data class AppAmount(
    @SerializedName("pos") val pos: AppLocalAmount,
    @SerializedName("user") val user: AppLocalAmount?,
    @SerializedName("amountUsd") val amountUSD: BigDecimal
) : Parcelable
