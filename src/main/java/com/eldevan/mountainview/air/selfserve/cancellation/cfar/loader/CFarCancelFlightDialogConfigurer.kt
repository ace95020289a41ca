/*
 * Adds a positive "cancel my flight" button to an AlertDialog, wired to a listener that starts
 * cancellation for the owning fragment.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.eldevan.mountainview.play.R

internal class CFarCancelFlightDialogConfigurer(
    private val fragment: CFarCancellationLoaderFragment
) : (AlertDialog) -> Unit {
    override operator fun invoke(dialog: AlertDialog) {
        // Setting BUTTON_POSITIVE again replaces any positive button already on the dialog.
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            fragment.getString(R.string.cancel_my_flight),
            CFarCancelFlightClickListener(
                fragment
            )
        )
    }
}
