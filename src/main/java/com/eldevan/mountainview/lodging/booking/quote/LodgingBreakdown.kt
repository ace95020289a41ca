/*
 * Groups quote sections with an optional total line, pay-now line and wallet breakdown; Parcelize
 * needs every nested type to be Parcelable too.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LodgingBreakdown(
    val sections: List<Section>,
    val totalLine: Line?,
    val payNowLine: Line?,
    val walletBreakdown: WalletBreakdown?,
) : Parcelable
