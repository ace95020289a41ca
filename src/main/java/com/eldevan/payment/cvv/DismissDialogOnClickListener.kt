/*
 * Dialog click listener that dismisses the dialog for any button; which is ignored.
 */
package com.eldevan.payment.cvv

import android.content.DialogInterface

class DismissDialogOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
