/*
 * Forwards a dialog callback to cancel on the held LoadingError state, ignoring which dialog
 * fired.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import android.content.DialogInterface

internal class FlightListErrorDialogListener(private val state: State.LoadingError) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        state.cancel()
    }
}
