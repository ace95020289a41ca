/*
 * Decimal installment amount with its currency, parcelable for Android and mapped by Gson to keys
 * value and currency.
 */
package com.eldevan.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentAmount(
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("currency")
    val currency: String
) : Parcelable
