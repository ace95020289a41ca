/*
 * Handles a dialog button press by clearing the fragment's dismissal flag and dismissing it,
 * without starting any cancellation.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import android.content.DialogInterface

internal class CFarDismissClickListener(
    private val fragment: CFarCancellationLoaderFragment
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        fragment.userDismissedDialog = false
        fragment.dismiss()
    }
}
