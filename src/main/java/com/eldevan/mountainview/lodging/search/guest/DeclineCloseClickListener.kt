/*
 * Dialog click listener that dismisses the dialog first and then runs the AskClose effect's
 * onDeclineClose callback; the which argument is ignored.
 */
package com.eldevan.mountainview.lodging.search.guest

import android.content.DialogInterface
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelMvi

internal class DeclineCloseClickListener(
    private val effect: GuestCountSelectionViewModelMvi.Effect.AskClose
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        effect.onDeclineClose.invoke()
    }
}
