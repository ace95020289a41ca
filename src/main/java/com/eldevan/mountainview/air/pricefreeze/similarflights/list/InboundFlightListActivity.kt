/*
 * Shows the return leg of the similar flights list and turns each view model effect into a
 * coordinator call. The view model, coordinator and tracker are resolved from the navigation
 * scope. onCreate closes the screen when that scope is invalid. Effects are observed only from
 * onPostCreate, after the superclass has finished its own setup.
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
class InboundFlightListActivity : SimilarFlightsListActivity(), NamedScreen {

    override val viewModel: SimilarFlightsListViewModel by injectScoped()

    private val coordinator: FrozenFlightChangeCoordinatorImpl by injectScoped()

    private val tracker: FlightListTracker by injectScoped()

    /**
     * Name reported for this screen through NamedScreen.
     */
    override val screenName: String = "Similar Flights Return"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes the screen when the scope holding the injected members is not valid.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // This activity is the lifecycle owner of the observation, and every effect goes to
        // consume.
        viewModel.effect.observe(this, ::consume)
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnRatedSliceSelected -> {
                coordinator.onInboundSliceSelected()
            }
            is Effect.OnRefundRequested -> {
                // The tap is tracked before the coordinator handles the refund request.
                tracker.trackRefundTapped()
                coordinator.onRefundRequested()
            }
        }
    }
}
