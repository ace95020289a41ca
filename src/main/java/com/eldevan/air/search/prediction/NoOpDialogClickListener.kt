/*
 * Dialog button listener that ignores clicks; the error dialog's buttons start out with it.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface

class NoOpDialogClickListener :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int): Unit = Unit
}
