/*
 * Turns the outcome of a post-booking purchase load into UI. Each success is first tracked as a
 * completed purchase, then shown either as a long snackbar or passed to the takeover coordinator
 * to open trip details. Failure results and error dialog states both go to the abstract
 * showErrorDialog. Subclasses supply the coordinator, tracker, dialog and message wording, while
 * the loader's own dependencies are injected from scope.
 */
package com.eldevan.air.protection.offers.takeover.postbooking.loader

import com.google.android.material.snackbar.Snackbar
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingOfferTracker
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverCoordinator
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.common.loader.State
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.Trackable

internal abstract class PostBookingPurchaseLoaderFragment : LoaderFragmentThrowableError<Unit, PostBookingPurchaseResult, Nothing>() {

    abstract val postBookingTakeoverCoordinator: PostBookingTakeoverCoordinator

    abstract val postBookingOfferTracker: PostBookingOfferTracker

    override val loadingText: Int? = null
    override val loadingBehavior: Loader.Behavior = Loader.Behavior.Blocking

    /**
     * Nothing happens here, so the error dialog in display is what the user sees.
     */
    override fun onError(params: Unit, error: LoaderControlledError<out Throwable>): Unit = Unit

    override fun display(dialog: State.Dialog<Throwable>) {
        // A null trackable means this dialog carries no tracking properties, unlike the Failure
        // result path.
        showErrorDialog(null)
    }

    private fun PostBookingPurchaseResult.Success.track() {
        postBookingOfferTracker.trackPostBookingOfferPurchaseComplete(trackingProperties)
    }

    /**
     * A failed result is not sent to postBookingOfferTracker; its tracking properties go to the
     * subclass's error dialog.
     */
    private fun PostBookingPurchaseResult.Failure.track() {
        showErrorDialog(trackingProperties)
    }

    override fun onSuccess(params: Unit, result: PostBookingPurchaseResult) {
        when (result) {
            is PostBookingPurchaseResult.Success.ShowMessage -> {
                result.track()
                // The snackbar appears only while an activity is attached, but tracking has
                // already run, so it is recorded even if the message is dropped.
                activity?.let { activity ->
                    Snackbar.make(
                        activity.findViewById(android.R.id.content),
                        handleMessageText(message = result.message),
                        Snackbar.LENGTH_LONG,
                    ).show()
                }
            }

            is PostBookingPurchaseResult.Success.ViewTripDetails -> {
                result.track()

                postBookingTakeoverCoordinator.onViewTripDetails(
                    result.itineraryId,
                    handleMessageText(message = result.message),
                )
            }

            is PostBookingPurchaseResult.Failure -> result.track()
        }
    }

    /**
     * The effect type is Nothing, which has no values, so this body can never run.
     */
    override fun consume(domainEffect: Nothing) {}

    abstract fun showErrorDialog(trackable: Trackable?)

    abstract fun handleMessageText(message: String): String

    /**
     * These are resolved from the injection scope on first access.
     */
    override val tracker: LoaderFragmentThrowableError.Tracker by unsafeInjectScoped()
    override val coordinator: LoaderCoordinator by unsafeInjectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
}
