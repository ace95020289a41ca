/*
 * Loads a trip-cancellation step behind a blocking loader and routes to the next screen. The
 * fragment arguments hold a CancelActionType: Perform when a session key was supplied, otherwise
 * Quote. The injected view model yields a PriceQuoteAction. onSuccess passes it to the
 * SelfServeCoordinator and closes the host activity. onError shows an error dialog whose neutral
 * button hands off to OpenItineraryOtherRequestListener.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import androidx.appcompat.app.AlertDialog
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderViewModelDelegate.PriceQuoteAction
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.unsafeInjectScoped

class SelfServeCancelLoaderFragment : LoaderFragmentThrowableError<Unit, PriceQuoteAction, Nothing>() {

    companion object : Navigator {
        @JvmField
        val CANCEL_ACTION_PARAM = SelfServeCancelLoaderFragment::class.java.name + ".cancelActionType"

        /**
         * A non-null sessionKey selects Perform(itinerary.id, sessionKey). A null key selects
         * Quote(itinerary.id), so the key is what separates running a cancellation from quoting
         * one.
         */
        fun newInstance(itinerary: Itinerary, sessionKey: String?) = SelfServeCancelLoaderFragment().apply {
            arguments {
                val cancelAction = if (sessionKey != null) {
                    CancelActionType.Perform(itinerary.id, sessionKey)
                } else {
                    CancelActionType.Quote(itinerary.id)
                }
                putParcelable(CANCEL_ACTION_PARAM, cancelAction)
            }
        }
    }

    /**
     * Read once on first access. It throws IllegalStateException when the arguments lack the
     * extra, so instances must come from newInstance.
     */
    val cancelAction: CancelActionType by lazy {
        arguments?.getParcelable(CANCEL_ACTION_PARAM)
            ?: throw IllegalStateException("Missing '$CANCEL_ACTION_PARAM extra")
    }

    override val viewModel: SelfServeCancelLoaderFragmentViewModel by unsafeInjectScoped()
    override val tracker: LoaderFragmentThrowableError.Tracker by unsafeInjectScoped()
    /**
     * Resolved by the itinerary id inside cancelAction, so first access also forces the argument
     * read above.
     */
    internal val itinerary by lazy {
        getItinerary(cancelAction.itineraryId)
    }
    override val coordinator: SelfServeCoordinator by unsafeInjectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
    override val bunnyId: String = "selfServeCancel"
    override val loadingBehavior: Loader.Behavior = Loader.Behavior.Blocking
    override val loadingText: Int? = null

    /**
     * Nothing has no values, so this can never be invoked.
     */
    override fun consume(domainEffect: Nothing) { }

    override fun onSuccess(params: Unit, result: PriceQuoteAction) {
        when(result) {
            is PriceQuoteAction.CancelComplete -> {
                val success = result.success
                // This branch uses the itinerary carried in the result, while CancelAllowed uses
                // the fragment's own lazily resolved itinerary.
                coordinator.openTripCancelResult(result.itinerary, success)
                activity?.finish()
            }
            is PriceQuoteAction.CancelAllowed -> {
                coordinator.openTripCancel(itinerary, result.sessionId, result.allowed)
                // Both branches finish the host activity after opening the next screen.
                activity?.finish()
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. The coordinator is injected from the activity's
     * scope rather than using the fragment's field.
     */
    override fun onError(params: Unit, cause: LoaderControlledError<out Throwable>) {
        activity?.let { activity ->
            val coordinator = activity.unsafeInjectScoped<SelfServeCoordinator>()
            val errorDialog = ErrorDialog.Builder(activity).apply {
                setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
                setTitle(R.string.ss_error_title)
                setMessage(R.string.ss_quote_error_message)
            }.create().apply {
                // The button is attached after create(), on the built AlertDialog, using the
                // fragment's getString.
                setButton(
                    AlertDialog.BUTTON_NEUTRAL,
                    getString(R.string.ss_error_button),
                    OpenItineraryOtherRequestListener(
                        coordinator,
                        this@SelfServeCancelLoaderFragment
                    )
                )
            }

            errorDialog.show()
        }
    }
}
