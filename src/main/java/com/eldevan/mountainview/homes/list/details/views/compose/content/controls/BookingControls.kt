/*
 * Draws the booking area of a home's details screen as a top-aligned column. An optional feedback
 * button comes first. Below it, isBookingAvailable on the BookingControls model chooses between
 * the price-and-book controls and a change-dates button. Every child gets its own full-width
 * modifier with NARROW_MARGIN padding, and the caller's modifier applies only to the column.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.list.details.views.model.BookingControls
import com.eldevan.mountainview.homes.ui.core.compose.employee.feedback.EmployeeFeedbackButton

@Composable
internal fun BookingControls(bookingControls: BookingControls, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The feedback button appears only when onFeedbackClicked is non-null; otherwise nothing
        // takes its place.
        bookingControls.onFeedbackClicked?.let {
            EmployeeFeedbackButton(it, Modifier.fillMaxWidth(1f).padding(NARROW_MARGIN))
        }
        if (bookingControls.isBookingAvailable) {
            // The prominent price is the nightly one when isProminentPriceNightly, else the total.
            val nightly = bookingControls.isProminentPriceNightly
            // The swaps keep the nightly price in the first pair of slots and the total in the
            // second. For example, when isProminentPriceNightly is false, prominentPrice holds the
            // total, so smallPrice and its strike-through go first.
            AvailableBookingControls(
                if (nightly) bookingControls.prominentPrice else bookingControls.smallPrice,
                if (nightly) bookingControls.strikeThroughProminentPrice else bookingControls.strikeThroughSmallPrice,
                if (nightly) bookingControls.smallPrice else bookingControls.prominentPrice,
                if (nightly) bookingControls.strikeThroughSmallPrice else bookingControls.strikeThroughProminentPrice,
                bookingControls.onBookingClicked,
                bookingControls.onShowPriceBreakdownClicked ?: {},
                Modifier.fillMaxWidth(1f).padding(NARROW_MARGIN),
            )
        } else {
            UnavailableBookingControls(
                bookingControls.onChangeDateClicked, Modifier.fillMaxWidth(1f).padding(NARROW_MARGIN)
            )

        }
    }
}
