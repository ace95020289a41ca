/*
 * Wraps the error overlay's cancel callback as a function that takes a DialogInterface, which it
 * ignores.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface

private class CancelDialogListener(
    private val errorOverlay: State.Overlay.Error
) : Function1<DialogInterface, Unit> {

    override operator fun invoke(dialog: DialogInterface) {
        errorOverlay.onCancel.invoke()
    }
}
