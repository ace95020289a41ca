/*
 * Reacts to a dialog being shown by calling setupFullHeight(true) on the fragment given at
 * construction.
 */
package com.eldevan.air.cancel.error

import android.content.DialogInterface
import com.eldevan.mountainview.bottomsheets.setupFullHeight

class CancellationErrorFragmentOnShowListener(private val fragment: CancellationErrorFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Works on the stored fragment rather than on the dialogInterface passed in.
        fragment.setupFullHeight(true)
    }
}
