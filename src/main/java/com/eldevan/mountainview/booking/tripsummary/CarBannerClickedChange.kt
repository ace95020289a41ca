/*
 * Turns a car banner click into a change: the current state goes unchanged to the delegate's
 * withEffects together with a CarsBannerClicked effect.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

class CarBannerClickedChange(
    private val viewModelDelegate: TripSummaryViewModelDelegate,
    private val availabilitySearchParams: AvailabilitySearchParams
) : InnerStateChange {
    override fun invoke(state: InnerState) =
        viewModelDelegate.withEffects(
            state, Effect.CarsBannerClicked(
                availabilitySearchParams =
                availabilitySearchParams.copy(requestOrigin = "airTripSummary")
            )
        )
}
