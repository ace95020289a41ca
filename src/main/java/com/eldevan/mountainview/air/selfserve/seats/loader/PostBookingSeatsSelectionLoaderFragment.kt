/*
 * Configures a blocking loader with no parameters for the seat map and reacts to its outcome. The
 * base loader drives the load through the injected view model. This class supplies its settings
 * and decides where each result goes. The view model, tracker, coordinator and dialog factory all
 * come from the scope.
 */
package com.eldevan.mountainview.air.selfserve.seats.loader

import com.eldevan.air.seats.SeatMap
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped

/**
 * Loads the seat map of a booked itinerary and hands an available map to the coordinator; any
 * other result closes the loader.
 */
class PostBookingSeatsSelectionLoaderFragment : LoaderFragmentThrowableError<Unit, SeatMap, Nothing>() {

    /**
     * Extends the base loader tracker with seat map hooks for both outcomes.
     */
    interface Tracker : LoaderFragmentThrowableError.Tracker {
        fun trackSeatMapLoadingFailure(error: LoaderControlledError<out Throwable>)
        fun trackSeatMapLoadingSuccess(seatMap: SeatMap)
    }

    override val viewModel: SeatsSelectionLoaderViewModel by unsafeInjectScoped()
    override val tracker: Tracker by unsafeInjectScoped()
    override val coordinator: PostBookingSeatsSelectionCoordinator by unsafeInjectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
    override val bunnyId: String = "postBookingSeatsSelection"
    override val loadingBehavior: Loader.Behavior = Loader.Behavior.Blocking
    override val loadingText: Int? = null

    /**
     * The effect type is Nothing, which has no values, so this can never be called.
     */
    override fun consume(domainEffect: Nothing) = Unit

    override fun onSuccess(params: Unit, result: SeatMap) {
        // Tracked before the branch, so a map that is not Available is still logged as a success
        // before the fragment closes.
        tracker.trackSeatMapLoadingSuccess(result)
        when (result) {
            is SeatMap.Available -> coordinator.onSeatsSelectionLoaded(result)
            else -> close()
        }
    }

    override fun onError(params: Unit, error: LoaderControlledError<out Throwable>) {
        // Only the failure is tracked here; no coordinator call or close happens in this method.
        tracker.trackSeatMapLoadingFailure(error)
    }
}
