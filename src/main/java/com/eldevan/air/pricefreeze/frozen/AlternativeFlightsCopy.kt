/*
 * Bundles the display text for an alternative-flights flow, grouped into takeover, flight list
 * header and change confirmation sections, together with the original flight's pricing.
 */
package com.eldevan.air.pricefreeze.frozen

import android.os.Parcelable
import com.eldevan.api.illustrations.Illustrations
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, including OriginalFlightPricing
 * and Illustrations, must itself be parcelable.
 */
@Parcelize
data class AlternativeFlightsCopy(
        val originalFlightPricing: OriginalFlightPricing,
        val takeoverTitle: String,
        val takeoverBody: String,
        val takeoverCTA: String,
        val flightListHeaderTitle: String,
        val flightListHeaderBody: String,
        val flightListHeaderBanner: String,
        val changeConfirmationHeaderIcon: Illustrations,
        val changeConfirmationHeaderTitle: String,
        val changeConfirmationHeaderBody: String,
        val changeConfirmationDepositMessage: String
) : Parcelable
