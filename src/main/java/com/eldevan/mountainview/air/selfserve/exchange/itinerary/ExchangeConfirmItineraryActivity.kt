/*
 * Hosts the trip-exchange itinerary confirmation screen on a shared base activity. The view model
 * and the exchange coordinator both come from scoped injection keyed on the activity's context id,
 * and each is resolved lazily on first access. Effects from the view model become navigator calls
 * on that coordinator.
 */
package com.eldevan.mountainview.air.selfserve.exchange.itinerary

import android.os.Bundle
import com.eldevan.air.exchange.itinerary.Effect
import com.eldevan.air.exchange.itinerary.ExchangeConfirmItineraryFlightViewModel
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.air.exchange.itinerary.ExchangeConfirmItineraryActivity as AirExchangeConfirmItineraryActivity

class ExchangeConfirmItineraryActivity : AirExchangeConfirmItineraryActivity() {

    /**
     * If the activity has no context id, first access throws IllegalStateException through
     * error().
     */
    private val viewModelDelegate = unsafeInjectScoped(
        ExchangeConfirmItineraryFlightViewModel::class.java,
        lazy { getContextId() ?: error("Missing contextId for " + this::class.java) },
        lazyOf(this),
        lazy { null },
        null,
        null,
    )

    private val coordinatorDelegate = unsafeInjectScoped(
        TripExchangeCoordinator::class.java,
        lazy { getContextId() ?: error("Missing contextId for " + this::class.java) },
        lazyOf(this),
        lazy { null },
        null,
        null,
    )

    /**
     * The coordinator is first resolved here, when the first effect is consumed, not when the
     * activity is built.
     */
    override fun consume(effect: Effect) = with(coordinatorDelegate.value.navigator) {
        when (effect) {
            is Effect.Continue -> showPriceQuoteLoading()
            is Effect.FlightDetails -> {
                openFlightDetails(null)
            }
        }
    }

    override val viewModel: ExchangeConfirmItineraryFlightViewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate, so the base setup is already done when the activity
        // closes itself.
        if (isScopeInvalid()) {
            finish()
        }
    }
}
