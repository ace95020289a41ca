/*
 * Dialog click listener that dismisses the dialog first and then runs the AskClose effect's
 * onConfirmClose callback, whatever button index is passed.
 */
package com.eldevan.mountainview.lodging.search.guest

import android.content.DialogInterface
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelMvi

internal class ConfirmCloseClickListener(
    private val effect: GuestCountSelectionViewModelMvi.Effect.AskClose
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        effect.onConfirmClose.invoke()
    }
}
