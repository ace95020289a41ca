/*
 * Runs the purchase booking step behind a blocking loader labelled with the confirming-booking
 * text. Its view model, coordinator, tracker, restart coordinator and dialog factory are each
 * resolved through unsafeInjectScoped, using the fragment's contextId, its activity and the
 * fragment itself. When the step succeeds, the params and itinerary are tracked and the itinerary
 * is passed to PurchaseCoordinator. When it fails, the error is tracked and nothing more is done
 * here.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderFragment
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.contextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.MixpanelTracker

class CompletePurchaseLoaderFragment : BookingStepLoaderFragment<PurchaseParams, ShareableItinerary>() {

    /**
     * The contextId lambda throws IllegalStateException if the fragment has no contextId when the
     * lambda is evaluated. Every injected property below repeats this check.
     */
    override val viewModel: CompletePurchaseLoaderViewModel by unsafeInjectScoped(
        CompletePurchaseLoaderViewModel::class.java,
        lazy {
            contextId
                ?: throw IllegalStateException("Missing contextId for ${CompletePurchaseLoaderFragment::class}")
        },
        lazy { requireActivity() },
        lazy { this@CompletePurchaseLoaderFragment },
        null,
        null
    )

    override val coordinator: PurchaseCoordinator by unsafeInjectScoped(
        PurchaseCoordinator::class.java,
        lazy {
            contextId
                ?: throw IllegalStateException("Missing contextId for ${CompletePurchaseLoaderFragment::class}")
        },
        lazy { requireActivity() },
        lazy { this@CompletePurchaseLoaderFragment },
        null,
        null
    )

    override val tracker: Tracker by unsafeInjectScoped(
        Tracker::class.java,
        lazy {
            contextId
                ?: throw IllegalStateException("Missing contextId for ${CompletePurchaseLoaderFragment::class}")
        },
        lazy { requireActivity() },
        lazy { this@CompletePurchaseLoaderFragment },
        null,
        null
    )

    override val restartShoppingCoordinator: RestartableShoppingFlowCoordinator by unsafeInjectScoped(
        RestartableShoppingFlowCoordinator::class.java,
        lazy {
            contextId
                ?: throw IllegalStateException("Missing contextId for ${CompletePurchaseLoaderFragment::class}")
        },
        lazy { requireActivity() },
        lazy { this@CompletePurchaseLoaderFragment },
        null,
        null
    )

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped(
        RunningBunnyDialogFactory::class.java,
        lazy {
            contextId
                ?: throw IllegalStateException("Missing contextId for ${CompletePurchaseLoaderFragment::class}")
        },
        lazy { requireActivity() },
        lazy { this@CompletePurchaseLoaderFragment },
        null,
        null
    )

    init {
        unsafeInjectScoped(
            MixpanelTracker::class.java,
            lazy {
                contextId
                    ?: throw IllegalStateException("Missing contextId for ${CompletePurchaseLoaderFragment::class}")
            },
            lazy { requireActivity() },
            lazy { this@CompletePurchaseLoaderFragment },
            null,
            null
        )
    }

    override val loadingText: Int = R.string.confirming_booking

    override val loadingBehavior: Loader.Behavior = Loader.Behavior.Blocking

    override val bunnyId = "completeBuy"

    /**
     * params is the wrapper, and params.params holds the PurchaseParams that the tracker expects.
     */
    override fun onSuccess(
        params: BookingStepLoaderViewModelDelegate.WithBookingParams<PurchaseParams>,
        result: ShareableItinerary
    ) {
        // Tracking runs first, and then the itinerary goes to the coordinator.
        tracker.trackBookingSuccess(params.params, result)
        coordinator.onPurchaseCompleted(result)
    }

    /**
     * Failure handling here is tracking only: the coordinator is not called, so the purchase flow
     * is not advanced.
     */
    override fun onError(
        params: BookingStepLoaderViewModelDelegate.WithBookingParams<PurchaseParams>,
        cause: LoaderControlledError<BookingStepError>
    ) {
        tracker.trackBookingError(params.params, cause)
    }

    /**
     * Adds purchase-specific events on top of the base loader tracker, which is typed to
     * BookingStepError.
     */
    interface Tracker : BookingStepLoaderFragment.Tracker<BookingStepError> {

        fun trackBookingSuccess(params: PurchaseParams, itinerary: ShareableItinerary)
        /**
         * The out projection lets it accept a LoaderControlledError of any BookingStepError
         * subtype.
         */
        fun trackBookingError(params: PurchaseParams, cause: LoaderControlledError<out BookingStepError>)
    }
}
