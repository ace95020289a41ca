/*
 * Dialog button listener that forwards every click to the held takeover coordinator's onGetHelp,
 * ignoring which dialog and button fired it.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import android.content.DialogInterface
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverCoordinator

class GetHelpClickListener(
    private val coordinator: PostBookingTakeoverCoordinator
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        coordinator.onGetHelp()
    }
}
