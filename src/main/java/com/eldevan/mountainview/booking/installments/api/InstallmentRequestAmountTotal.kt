/*
 * Parcelable total holding a numeric value, its formatted text and a currency.
 */
package com.eldevan.mountainview.booking.installments.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentRequestAmountTotal(
    val value: Double,
    val formatted: String,
    val currency: String
) : Parcelable
