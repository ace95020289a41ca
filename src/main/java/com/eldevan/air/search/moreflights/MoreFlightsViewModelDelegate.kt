package com.eldevan.air.search.moreflights

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class MoreFlightsViewModelDelegate : BaseMviDelegate<MoreFlightsViewModelDelegate.InnerState, State, Effect>() {

    /**
     * A singleton with no fields, so every change keeps the same inner state.
     */
    object InnerState

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState)

    /**
     * State's parameters are positional, so this order must follow its constructor.
     */
    override fun mapState(innerState: InnerState): State = State(
        onMissingAirline,
        onMissingFlight,
        onMissingFare,
        onPriceHigh,
        onDontWantHopper,
        onJustLooking,
        onCloseTap
    )

    /**
     * Created once per delegate, so every mapped State holds the same lambda instances.
     */
    val onMissingAirline: () -> Unit = { enqueue { asChange(it) } }
    val onMissingFare: () -> Unit = { enqueue { asChange(it) } }
    val onMissingFlight: () -> Unit = { enqueue { asChange(it) } }
    val onPriceHigh: () -> Unit = { enqueue { asChange(it) } }
    val onDontWantHopper: () -> Unit = { enqueue { asChange(it) } }
    val onJustLooking: () -> Unit = { enqueue { asChange(it) } }
    val onCloseTap: () -> Unit = { enqueue { asChange(it) } }

}
