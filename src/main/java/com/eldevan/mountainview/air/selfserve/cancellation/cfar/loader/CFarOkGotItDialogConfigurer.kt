/*
 * Adds a neutral "OK, got it" button to an AlertDialog; pressing it only clears the fragment's
 * flag and dismisses the fragment.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.eldevan.remote_ui.R

internal class CFarOkGotItDialogConfigurer(
    private val fragment: CFarCancellationLoaderFragment
) : (AlertDialog) -> Unit {
    override operator fun invoke(dialog: AlertDialog) {
        // The label comes from the remote_ui module's resources, not the app's own R.
        dialog.setButton(
            DialogInterface.BUTTON_NEUTRAL, fragment.getString(R.string.ok_got_it),
            CFarDismissClickListener(fragment)
        )
    }
}
