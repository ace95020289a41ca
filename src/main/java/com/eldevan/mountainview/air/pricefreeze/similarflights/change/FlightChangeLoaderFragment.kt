/*
 * Connects the shared flight-change loader screen to this app's injected view model, tracker,
 * coordinator and loading-dialog factory. On success the tracker records the price update, then
 * the coordinator is told the change completed. Controlled errors get no handling here.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.change

import com.eldevan.air.pricefreeze.change.FrozenPriceUpdate
import com.eldevan.air.pricefreeze.similarflights.change.FlightChangeLoaderViewModel
import com.eldevan.air.pricefreeze.similarflights.change.FlightChangeParams
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.air.pricefreeze.similarflights.FrozenFlightChangeCoordinatorImpl
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped

class FlightChangeLoaderFragment : com.eldevan.air.pricefreeze.similarflights.change.FlightChangeLoaderFragment() {

    /**
     * Each dependency comes from the injectScoped property delegate.
     */
    override val viewModel: FlightChangeLoaderViewModel by injectScoped()
    override val tracker: Tracker by injectScoped()
    override val coordinator: FrozenFlightChangeCoordinatorImpl by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()
    override val bunnyId: String = "flightChange"

    /**
     * The tracker runs first, so the update is recorded before the coordinator reacts to
     * completion.
     */
    override fun onSuccess(params: FlightChangeParams, result: FrozenPriceUpdate) {
        tracker.onUpdateCompleted(result)
        coordinator.onChangeCompleted()
    }

    // This loader emits no effects, so there is nothing to consume.
    override fun consume(domainEffect: Nothing) = Unit

    /**
     * Returns Unit without acting, so errors reach neither tracker nor coordinator from this
     * class.
     */
    override fun onError(params: FlightChangeParams, cause: LoaderControlledError<out Throwable>): Unit = Unit

    /**
     * Adds a success callback to the base error tracker, fed the same result as onSuccess.
     */
    interface Tracker : LoaderFragmentThrowableError.Tracker {
        fun onUpdateCompleted(update: FrozenPriceUpdate)
    }
}
