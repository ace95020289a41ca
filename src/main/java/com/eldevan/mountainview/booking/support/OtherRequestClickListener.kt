/*
 * Neutral dialog button handler that opens the other-request flow for the activity's itinerary and
 * then finishes the activity, whichever button index is passed.
 */
package com.eldevan.mountainview.booking.support

import android.content.DialogInterface

internal class OtherRequestClickListener(
    private val activity: SelfCheckinActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.selfServeCoordinator.openAirItineraryOtherRequest(activity.itinerary)
        activity.finish()
    }
}
