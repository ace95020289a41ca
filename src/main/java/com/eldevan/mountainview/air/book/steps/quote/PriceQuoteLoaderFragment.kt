/*
 * Runs the price-quote booking step behind a modal loader screen. The type arguments make a
 * passenger list the step's input and a PriceQuoteLoaderResult its output. The view model,
 * coordinator, shopping-restart coordinator, dialog factory and tracker all come from the
 * injection scope through delegates. They reach the base loader fragment only through the
 * overriding getters. On success the step is tracked and the coordinator gets the traveler
 * selection. On error only the failure is tracked.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.air.search.ShoppedTrip
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderFragment
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate
import com.eldevan.mountainview.booking.PriceQuoteLoaderResult
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.MixpanelTracker

class PriceQuoteLoaderFragment : BookingStepLoaderFragment<List<Passenger>, PriceQuoteLoaderResult>() {

    /**
     * Each delegate is read through .value in the getters below, so the base class reaches these
     * dependencies only through those properties.
     */
    private val viewModelDelegate = unsafeInjectScoped<PriceQuoteLoaderViewModel>()
    private val coordinatorDelegate = unsafeInjectScoped<PriceQuoteCoordinator>()
    private val restartShoppingCoordinatorDelegate = unsafeInjectScoped<RestartableShoppingFlowCoordinator> ()
    private val runningBunnyDialogFactoryDelegate = unsafeInjectScoped<RunningBunnyDialogFactory>()
    private val trackerDelegate = unsafeInjectScoped<Tracker>()

    init {
        unsafeInjectScoped<MixpanelTracker>()
    }

    override val viewModel: PriceQuoteLoaderViewModel get() = viewModelDelegate.value
    override val coordinator: PriceQuoteCoordinator get() = coordinatorDelegate.value
    override val restartShoppingCoordinator: RestartableShoppingFlowCoordinator get() = restartShoppingCoordinatorDelegate.value
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory get() = runningBunnyDialogFactoryDelegate.value
    override val tracker: Tracker get() = trackerDelegate.value

    override val loadingText: Int = R.string.price_quote_loading
    override val loadingBehavior: Loader.Behavior = Loader.Behavior.Modal
    override val bunnyId: String = "priceQuote"


    /**
     * Tracks first, with the unwrapped passenger list, then gives the coordinator only
     * selectTravelerResult; shoppedTrip is used only for tracking.
     */
    override fun onSuccess(params: BookingStepLoaderViewModelDelegate.WithBookingParams<List<Passenger>>, result: PriceQuoteLoaderResult) {
        tracker.trackPriceQuoteSuccess(params.params, result.selectTravelerResult, result.shoppedTrip)
        coordinator.onPriceQuoteCompleted(result.selectTravelerResult)
    }
    /**
     * Records only the failure and the passengers that were sent; the coordinator is not called on
     * this path.
     */
    override fun onError(params: BookingStepLoaderViewModelDelegate.WithBookingParams<List<Passenger>>, cause: LoaderControlledError<BookingStepError>) {
        tracker.trackPriceQuoteFailure(cause, params.params)
    }


    /**
     * The failure event takes out BookingStepError, so errors typed with any subtype of
     * BookingStepError can be passed in.
     */
    interface Tracker : BookingStepLoaderFragment.Tracker<BookingStepError> {
        fun trackPriceQuoteSuccess(params: List<Passenger>, selectTravelerResult: SelectTravelerResult, shoppedTrip: ShoppedTrip)
        fun trackPriceQuoteFailure(error: LoaderControlledError<out BookingStepError>, params: List<Passenger>)
    }

}
