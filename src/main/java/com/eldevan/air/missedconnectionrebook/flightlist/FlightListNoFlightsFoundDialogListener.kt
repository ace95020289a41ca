/*
 * Forwards a dialog callback to cancel on the held NoFlightsFound state, ignoring which dialog
 * fired.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import android.content.DialogInterface

internal class FlightListNoFlightsFoundDialogListener(private val state: State.NoFlightsFound) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        state.cancel()
    }
}
