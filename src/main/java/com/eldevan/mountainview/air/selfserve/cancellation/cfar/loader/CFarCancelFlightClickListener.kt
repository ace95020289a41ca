/*
 * Handles a dialog button press: clears the fragment's dismissal flag, starts trip cancellation
 * for the fragment's itinerary id, then dismisses the fragment.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import android.content.DialogInterface
import com.eldevan.air.models.Itinerary

internal class CFarCancelFlightClickListener(
    private val fragment: CFarCancellationLoaderFragment
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        fragment.userDismissedDialog = false
        fragment.tripCancelCoordinator.start(Itinerary.Id(fragment.itineraryId))
        fragment.dismiss()
    }
}
