/*
 * Dialog click listener that finishes the given activity, whatever dialog or button index is
 * passed.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.content.DialogInterface

class LodgingCoverActivityDialogClickListener(val activity: LodgingCoverActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        activity.finish()
    }
}
