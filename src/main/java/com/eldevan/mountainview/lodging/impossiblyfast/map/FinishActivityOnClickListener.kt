/*
 * Dialog button listener that finishes the activity, whatever dialog or button was clicked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import android.content.DialogInterface

class FinishActivityOnClickListener(
    val activity: LodgingMapActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
