/*
 * Describes one quote line: a required label and price text, plus optional numeric amounts,
 * currency, disclaimer and tooltip, made Parcelable through @Parcelize.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Line(
    val label: String,
    val price: String,
    val disclaimer: String?,
    val formattedPrice: String?,
    val amount: Double?,
    val currency: String?,
    val usdAmount: Double?,
    val infoTooltip: LineInfoToolTip?,
) : Parcelable
