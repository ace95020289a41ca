/*
 * Reports that the car banner became visible: the current state goes unchanged to the delegate's
 * withEffects with the CarsBannerVisible effect, and nothing is stored.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

class CarBannerVisibleChange(
    private val viewModelDelegate: TripSummaryViewModelDelegate
) : InnerStateChange {
    override fun invoke(state: InnerState) =
        viewModelDelegate.withEffects(
            state, Effect.CarsBannerVisible
        )
}
