/*
 * Screen for choosing a similar outbound flight. It closes itself when its injected scope is
 * invalid. Otherwise it observes the list view model's effects and passes each one to the
 * frozen-flight change coordinator, tracking refund taps first. The view model, coordinator and
 * tracker all come from the same scope through injectScoped.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.list

import android.os.Bundle
import com.eldevan.air.pricefreeze.similarflights.list.Effect
import com.eldevan.air.pricefreeze.similarflights.list.SimilarFlightsListActivity
import com.eldevan.air.pricefreeze.similarflights.list.SimilarFlightsListViewModel
import com.eldevan.mountainview.air.pricefreeze.similarflights.FrozenFlightChangeCoordinatorImpl
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class OutboundFlightListActivity : SimilarFlightsListActivity(), NamedScreen {

    override val screenName: String = "Similar Flights Outbound"

    override val viewModel: SimilarFlightsListViewModel by injectScoped()
    private val coordinator by injectScoped<FrozenFlightChangeCoordinatorImpl>()
    private val tracker by injectScoped<FlightListTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Closes the screen when isScopeInvalid() reports true; finish() returns normally, so the
        // rest of this method still runs.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Effects are observed only after onCreate has completed, with this activity as the
        // lifecycle owner.
        viewModel.effect.observe(this) { consume(it) }
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnRatedSliceSelected -> coordinator.onOutboundSliceSelected()
            is Effect.OnRefundRequested -> {
                // The refund tap is tracked before the coordinator acts on the request.
                tracker.trackRefundTapped()
                coordinator.onRefundRequested()
            }
        }
    }
}
