/*
 * Click listener for the seat map error dialog that calls close on the activity's coordinator,
 * whatever button or dialog is passed.
 */
package com.eldevan.air.seats.map

import android.content.DialogInterface

internal class ErrorDialogCloseListener(private val activity: SeatMapActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.coordinator.close()
    }
}
