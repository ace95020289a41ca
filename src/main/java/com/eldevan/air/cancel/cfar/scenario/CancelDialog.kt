/*
 * Cancels the given dialog, which dismisses it and triggers any cancel listener.
 */
package com.eldevan.air.cancel.cfar.scenario

import android.content.DialogInterface

object CancelDialog : (DialogInterface) -> Unit {

    override fun invoke(di: DialogInterface) = di.cancel()
}
