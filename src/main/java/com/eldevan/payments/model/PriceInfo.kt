/*
 * Parcelable price summary: a description plus a pay-now amount holding posAmount with
 * posCurrency, preformatted price strings and an optional usdAmount.
 */
package com.eldevan.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceInfo(
    val description: String,
    val payNow: PayNowAmount
) : Parcelable {
    @Parcelize
    data class PayNowAmount(
        val posAmount: Double,
        val posCurrency: String,
        val posPriceFormatted: String,
        val userPriceFormatted: String,
        val usdAmount: Double?
    ) : Parcelable
}
