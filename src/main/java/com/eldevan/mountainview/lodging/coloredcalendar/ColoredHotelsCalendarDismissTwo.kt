/*
 * Dialog button listener that dismisses the dialog whichever button was pressed, ignoring which.
 */
package com.eldevan.mountainview.lodging.coloredcalendar

import android.content.DialogInterface

class ColoredHotelsCalendarDismissTwo : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
