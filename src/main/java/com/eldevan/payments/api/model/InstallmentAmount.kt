/*
 * Parcelable amount held as a Double with its currency string.
 */
package com.eldevan.payments.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentAmount(val amount: Double, val currency: String) : Parcelable
