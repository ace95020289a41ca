/*
 * Runs the rebooking price-quote step as a modal loader on top of BookingStepLoaderFragment, with
 * the passenger list as input and a PriceQuoteLoaderResult as output. Every collaborator comes
 * from injectScoped as a Lazy, and each override reads it through value, so nothing is resolved
 * until first use. That first use needs a context id and an attached activity. On success the
 * result is tracked and then handed to the coordinator. On failure it is only tracked.
 */
package com.eldevan.mountainview.air.book.rebooking.quote

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderFragment
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCoordinator
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteLoaderFragment
import com.eldevan.mountainview.booking.PriceQuoteLoaderResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.MixpanelTracker

class RebookingPriceQuoteLoaderFragment: BookingStepLoaderFragment<List<Passenger>, PriceQuoteLoaderResult>() {

    /**
     * These are Lazy holders. Creating the fragment resolves nothing, and each one is resolved the
     * first time its override below is read.
     */
    private val viewModelDelegate = injectScoped<RebookingPriceQuoteLoaderViewModel>()
    private val coordinatorDelegate = injectScoped<PriceQuoteCoordinator>()
    private val restartShoppingCoordinatorDelegate = injectScoped<RestartableShoppingFlowCoordinator>()
    private val runningBunnyDialogFactoryDelegate = injectScoped<RunningBunnyDialogFactory>()
    private val trackerDelegate = injectScoped<PriceQuoteLoaderFragment.Tracker>()
    private val mixpanelTrackerInjectionDelegate = injectScoped<MixpanelTracker>()

    override val viewModel: RebookingPriceQuoteLoaderViewModel
        get() = viewModelDelegate.value
    override val bunnyId = "rebookingPriceQuote"
    override val coordinator get() = coordinatorDelegate.value
    override val restartShoppingCoordinator get() = restartShoppingCoordinatorDelegate.value
    override val loadingText = com.eldevan.mountainview.play.R.string.price_quote_loading
    override val runningBunnyDialogFactory get() = runningBunnyDialogFactoryDelegate.value
    override val tracker get() = trackerDelegate.value
    override val loadingBehavior = Loader.Behavior.Modal

    // Resolves the dependency in the scope of this fragment's context id, activity and the fragment itself.
    private inline fun <reified T : Any> injectScoped(): Lazy<T> = unsafeInjectScoped(
        T::class.java,
        lazy {
            // This sits inside lazy, so the exception is thrown only when the context id is
            // actually read. Its message names the class to show which fragment lacked the id.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${RebookingPriceQuoteLoaderFragment::class.simpleName}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    /**
     * Records the failure together with the quoted passengers. This override does nothing else, so
     * any error handling beyond tracking is left to the surrounding loader code.
     */
    override fun onError(params: BookingStepLoaderViewModelDelegate.WithBookingParams<List<Passenger>>, cause: LoaderControlledError<BookingStepError>) {
        tracker.trackPriceQuoteFailure(cause, params.params)
    }

    override fun onSuccess(
        params: BookingStepLoaderViewModelDelegate.WithBookingParams<List<Passenger>>, result: PriceQuoteLoaderResult
    ) {
        // Tracking runs before the coordinator hand-off, so the success event is logged with the
        // same traveler result and trip that the next step receives.
        tracker.trackPriceQuoteSuccess(params.params, result.selectTravelerResult, result.shoppedTrip)
        coordinator.onPriceQuoteCompleted(result.selectTravelerResult)
    }
}
