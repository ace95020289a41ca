/*
 * Shows the shared generic info screen for a trip that was already cancelled, wiring in a scoped
 * view model and tracker. It reads the itinerary id from its arguments, listens for one-off
 * effects once its view exists, and closes the whole host activity when the dialog is dismissed.
 */
package com.eldevan.mountainview.air.cancellation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

/**
 * Fragment that gets shown after a trip has already been cancelled
 */
class CancelledPreviouslyFragment : GenericInfoFragment<CancelledEffect>() {

    override val viewModel: CancelledPreviouslyViewModel by unsafeInjectScoped()

    private val tracker: CancellationResultTracker by unsafeInjectScoped()

    internal val itineraryId: String by requireString("itineraryId")

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Dismissing also ends the host activity; the safe call skips this when the fragment is
        // detached.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is scoped to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) {
            // Only TrackItinerary is acted on; it resolves the itinerary from its id before
            // logging the view.
            when (it) {
                is CancelledEffect.TrackItinerary -> tracker.viewedCancelledPreviouslyError(it.itineraryId.getItinerary())
            }
        }
    }
}
