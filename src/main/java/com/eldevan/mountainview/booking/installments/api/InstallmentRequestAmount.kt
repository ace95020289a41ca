/*
 * Parcelable amount entry pairing a kind and ancillary names with one total.
 */
package com.eldevan.mountainview.booking.installments.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentRequestAmount(
    val kind: String,
    val ancillaries: List<String>,
    val total: InstallmentRequestAmountTotal
) : Parcelable
