/*
 * Drives the survey screen's state. The inner state holds no data, so mapState always builds a
 * State whose callbacks each enqueue one change for an answer or the close tap.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class MoreFlightsViewModelDelegate : BaseMviDelegate<MoreFlightsViewModelDelegate.InnerState, State, Effect>() {

    object InnerState

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState)

    override fun mapState(innerState: InnerState): State = State(
        onMissingAirline,
        onMissingFare,
        onMissingFlight,
        onPriceHigh,
        onDontWantHopper,
        onJustLooking,
        onCloseTap
    )

    /**
     * Each lambda is created once per delegate, so every mapped State shares the same instances
     * and compares equal. Each change receives this delegate.
     */
    val onMissingAirline: () -> Unit = { enqueue(OnMissingAirlineChange(this)) }
    val onMissingFare: () -> Unit = { enqueue(OnMissingFareChange(this)) }
    val onMissingFlight: () -> Unit = { enqueue(OnMissingFlightChange(this)) }
    val onPriceHigh: () -> Unit = { enqueue(OnPriceHighChange(this)) }
    val onDontWantHopper: () -> Unit = { enqueue(OnDontWantHopperChange(this)) }
    val onJustLooking: () -> Unit = { enqueue(OnJustLookingChange(this)) }
    val onCloseTap: () -> Unit = { enqueue(OnCloseTapChange(this)) }

}
