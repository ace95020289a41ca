/*
 * Reacts to a dialog button click by asking the coordinator to open the other-request flow for the
 * fragment's itinerary.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import android.content.DialogInterface
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator

class OpenItineraryOtherRequestListener(
    private val coordinator: Lazy<SelfServeCoordinator>,
    private val fragment: SelfServeCancelLoaderFragment
) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The lazy coordinator and the fragment's itinerary are read at click time, and the dialog
        // and button index are ignored, so every attached button behaves the same.
        coordinator.value.openAirItineraryOtherRequest(fragment.itinerary)
    }
}
