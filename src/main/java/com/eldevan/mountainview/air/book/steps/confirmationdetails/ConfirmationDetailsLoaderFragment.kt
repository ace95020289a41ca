/*
 * Loads the confirmation details for a booking step on a loader screen. It supplies its scoped
 * view model, coordinator, tracker and loading settings to BookingStepLoaderFragment, which drives
 * the load and calls back with either a result or an error. On success the result is first tracked
 * and then handed to the coordinator. On error the failure is only tracked.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderFragment
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.MixpanelTracker

/**
 * Type arguments fix the load input to Params and the loaded value to ConfirmationDetails,
 * matching both callbacks below.
 */
class ConfirmationDetailsLoaderFragment :
    BookingStepLoaderFragment<Params, ConfirmationDetailsManagerModels.ConfirmationDetails>() {

    // region BookingStepLoaderFragment

    override val viewModel: ConfirmationDetailsLoaderViewModel by unsafeInjectScoped()
    override val coordinator: ConfirmationDetailsCoordinator by unsafeInjectScoped()
    override val tracker: Tracker by unsafeInjectScoped()

    override val restartShoppingCoordinator: RestartableShoppingFlowCoordinator by unsafeInjectScoped()

    override val loadingText: Int = R.string.price_quote_loading

    override val loadingBehavior = Loader.Behavior.Blocking

    override val bunnyId = "reviewDetails"

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()

    private val mixpanelTracker: MixpanelTracker by unsafeInjectScoped()

    override fun onSuccess(
        params: BookingStepLoaderViewModelDelegate.WithBookingParams<Params>,
        result: ConfirmationDetailsManagerModels.ConfirmationDetails
    ) {
        // Only the inner params are passed on, unwrapped from the booking wrapper.
        tracker.trackConfirmationDetailsSuccess(params.params, result)
        // The coordinator gets the same params and result that were just tracked.
        coordinator.onConfirmationDetailsCompleted(params.params, result)
    }

    override fun onError(
        params: BookingStepLoaderViewModelDelegate.WithBookingParams<Params>,
        cause: LoaderControlledError<BookingStepError>
    ) {
        // Unlike onSuccess, nothing is sent to the coordinator here.
        tracker.trackConfirmationDetailsFailure(params.params, cause)
    }

    // endregion

    // region Tracking

    interface Tracker : BookingStepLoaderFragment.Tracker<BookingStepError> {
        /**
         * Both hooks receive the unwrapped Params rather than the booking wrapper.
         */
        fun trackConfirmationDetailsSuccess(
            params: Params,
            result: ConfirmationDetailsManagerModels.ConfirmationDetails
        )

        fun trackConfirmationDetailsFailure(
            params: Params,
            cause: LoaderControlledError<BookingStepError>
        )
    }

    // endregion
}
