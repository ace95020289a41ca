/*
 * Groups the state of a booking bar: prices with their strike-through variants, a label, click
 * callbacks and availability flags.
 */
package com.eldevan.mountainview.homes.list.details.views.model

import com.eldevan.databinding.TextState

data class BookingControls(
    val prominentPrice: TextState,
    val strikeThroughProminentPrice: TextState,
    val smallPrice: TextState,
    val strikeThroughSmallPrice: TextState,
    val overPriceLabel: TextState,
    val onBookingClicked: () -> Unit,
    val onShowPriceBreakdownClicked: (() -> Unit)?,
    val onChangeDateClicked: () -> Unit,
    val isBookingAvailable: Boolean,
    val onFeedbackClicked: (() -> Unit)?,
    val isProminentPriceNightly: Boolean
)
