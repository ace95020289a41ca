/*
 * Writes the screen's three inputs into a fragment's arguments Bundle; the keys must match the
 * ones the fragment reads with requireString and requireBoolean.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import android.os.Bundle

class ScheduleChangeRequestedArguments(
    private val pnr: String,
    private val itineraryId: String,
    private val accepted: Boolean) : (Bundle) -> Unit {
    override fun invoke(arguments: Bundle) {
        arguments.putString("PNR", pnr)
        arguments.putString("itineraryId", itineraryId)
        arguments.putBoolean("accepted", accepted)
    }
}
