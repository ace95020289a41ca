/*
 * Closes the RebookingBookingLoaderFragment's host activity on dialog click, or does nothing if
 * the fragment has no activity.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import android.content.DialogInterface

class FinishActivityOnErrorDialogClick(private val fragment: RebookingBookingLoaderFragment):
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.activity?.finish()
    }
}
