/*
 * Shows the cancellation error dialog for one itinerary, binds view model state to the layout and
 * reacts to view model effects. The itinerary id comes from the arguments, and the view model,
 * tracker and coordinator come from unsafeInjectScoped. Contact support opens support and logs a
 * "primary" selection. Dismiss logs "secondary" and restarts cancellation only when the itinerary
 * cannot be voided. Either effect then closes the dialog and finishes the host activity.
 */
package com.eldevan.mountainview.air.cancellation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.eldevan.air.cancel.error.CancellationErrorFragmentOnClickListener
import com.eldevan.air.cancel.error.CancellationErrorViewModel
import com.eldevan.air.cancel.error.CancellationErrorViewModelDelegate
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.TripCancelCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.canVoid
import com.eldevan.navigation.unsafeInjectScoped

class CancellationErrorFragment : com.eldevan.air.cancel.error.CancellationErrorFragment() {
    companion object {
        /**
         * The key is prefixed with the class name, and callers must store the itinerary id under
         * it.
         */
        @JvmField
        val ITINERARY_ID: String = CancellationErrorFragment::class.java.name + ".itineraryId"
    }

    /**
     * This is null when the argument is missing, and then every tracking call below is skipped.
     */
    private val itineraryId by lazy { arguments?.getString(ITINERARY_ID) }

    private val viewModel: CancellationErrorViewModel by unsafeInjectScoped()
    private val tracker: CancellationResultTracker by unsafeInjectScoped()
    private val coordinator: TripCancelCoordinator by unsafeInjectScoped()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.lifecycleOwner = this
        dataBinding.state = viewModel.state

        viewModel.effect.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CancellationErrorViewModelDelegate.CancellationErrorEffect.OnContactSupport -> {
                    // Support still opens, with an empty id, when the argument is missing.
                    coordinator.openContactSupport(Itinerary.Id(itineraryId ?: ""))
                    itineraryId?.let { id ->
                        tracker.viewedCancelledAlertSelection(
                            itinerary = id.getItinerary(),
                            selection = "primary"
                        )
                    }
                }
                is CancellationErrorViewModelDelegate.CancellationErrorEffect.OnDismiss -> {
                    val itinerary = itineraryId?.getItinerary()
                    // Because the check is == false, a null itinerary is treated like a voidable
                    // one and skips both the tracking and the restart.
                    if (itinerary?.canVoid() == false) {
                        itineraryId?.let { id ->
                            tracker.viewedCancelledAlertSelection(
                                itinerary = itinerary,
                                selection = "secondary"
                            )
                            coordinator.start(Itinerary.Id(id))
                        }
                    }
                }
            }

            // This runs after either effect, so the dialog and the activity close whichever branch
            // ran.
            dismiss()
            activity?.finish()
        })

        viewModel.state.observe(viewLifecycleOwner, Observer {
            // The listener is reattached on each state emission, so close uses the latest dismiss.
            dataBinding.close.setOnClickListener(CancellationErrorFragmentOnClickListener(it.dismiss))
        })

        itineraryId?.let {
            tracker.viewedCancelledAlertError(itinerary = it.getItinerary())
        }
    }
}
