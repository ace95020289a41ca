/*
 * Reports a clicked car rental suggestion: the current state goes unchanged to withEffects along
 * with an OnCarRentalSuggestionClicked effect holding both JSON payloads.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.JsonElement
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState

class CarRentalSuggestionClickedChange(
    private val viewModelDelegate: TripSummaryViewModelDelegate,
    private val availResponsePayload: JsonElement,
    private val vehicleAvailabilityPayload: JsonElement
) : InnerStateChange {
    override fun invoke(state: InnerState) =
        viewModelDelegate.withEffects(
            state, Effect.OnCarRentalSuggestionClicked(
                availResponsePayload,
                vehicleAvailabilityPayload
            )
        )
}
