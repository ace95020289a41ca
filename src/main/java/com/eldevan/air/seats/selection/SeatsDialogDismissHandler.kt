/*
 * Dismiss callback for the seats dialog that does nothing and returns Unit for any dialog.
 */
package com.eldevan.air.seats.selection

import android.content.DialogInterface

internal object SeatsDialogDismissHandler : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = Unit
}
