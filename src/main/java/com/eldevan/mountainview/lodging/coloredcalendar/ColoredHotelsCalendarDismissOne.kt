/*
 * Dialog button listener that dismisses the dialog for any button, since which is ignored.
 */
package com.eldevan.mountainview.lodging.coloredcalendar

import android.content.DialogInterface

class ColoredHotelsCalendarDismissOne : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
