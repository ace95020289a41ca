/*
 * Runs the booking step that loads the seat map behind a blocking loader with the price-quote
 * loading text. Its view model, coordinator, trackers and dialog factory are all injected from
 * scope. The base loader fragment calls onSuccess or onError with the outcome. A loaded seat map
 * is passed straight to the coordinator. On failure, only errors that are not seat-selection
 * errors are forwarded.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import com.eldevan.air.seats.SeatMap
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.error.errors.SeatSelectionError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderFragment
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionLoaderCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.MixpanelTracker

class SeatsSelectionLoaderFragment : BookingStepLoaderFragment<Unit, SeatMap>() {

    /**
     * Adds seat-map success and failure hooks to the base loader's tracking of booking-step
     * errors.
     */
    interface Tracker : BookingStepLoaderFragment.Tracker<BookingStepError> {
        fun trackSeatMapLoadingSuccess(seatMap: SeatMap)
        fun trackSeatMapLoadingFailure()
    }

    override val loadingText: Int get() = R.string.price_quote_loading
    override val loadingBehavior: Loader.Behavior get() = Loader.Behavior.Blocking
    override val viewModel by unsafeInjectScoped<SeatsSelectionLoaderViewModel>()
    override val coordinator by unsafeInjectScoped<SeatsSelectionLoaderCoordinator>()
    override val tracker by unsafeInjectScoped<Tracker>()
    override val restartShoppingCoordinator by unsafeInjectScoped<RestartableShoppingFlowCoordinator>()
    override val runningBunnyDialogFactory by unsafeInjectScoped<RunningBunnyDialogFactory>()
    override val bunnyId: String
        get() = "pollingSeatMap"

    private val mixpanelTracker by unsafeInjectScoped<MixpanelTracker>()

    override fun onError(
        params: BookingStepLoaderViewModelDelegate.WithBookingParams<Unit>,
        cause: LoaderControlledError<BookingStepError>
    ) {
        // Only the Unknown variant yields a cause here. Any other variant gives null, which is not
        // a SeatSelectionError, so it still reaches the coordinator.
        val error = (cause as? LoaderControlledError.Unknown)?.cause
        // Seat selection errors are not routed to the coordinator
        if (error !is SeatSelectionError) {
            coordinator.onSeatsSelectionLoadingError()
        }
    }

    override fun onSuccess(params: BookingStepLoaderViewModelDelegate.WithBookingParams<Unit>, result: SeatMap) {
        // The loaded seat map is handed over unchanged. The booking params are not used on this
        // path.
        coordinator.onSeatsSelectionLoaded(result)
    }
}
