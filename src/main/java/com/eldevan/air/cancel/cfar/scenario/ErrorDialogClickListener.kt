/*
 * Supplies a DialogInterface.OnClickListener whose onClick ignores both the dialog and the button
 * index.
 */
package com.eldevan.air.cancel.cfar.scenario

import android.content.DialogInterface

class ErrorDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
    }
}
