/*
 * Dialog button listener whose click does nothing beyond the dialog's own default handling.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import android.content.DialogInterface

class CloseClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // no-op
    }
}
