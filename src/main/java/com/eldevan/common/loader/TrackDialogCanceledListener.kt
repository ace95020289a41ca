/*
 * Reports the error a dialog was shown for to the handler's tracker when that dialog is cancelled,
 * not when it is merely dismissed.
 */
package com.eldevan.common.loader

import android.content.DialogInterface

internal class TrackDialogCanceledListener(private val handler: LoaderControlledThrowableHandlerImpl, private val cause: LoaderControlledError<out Throwable>) :
        DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface): Unit = handler.tracker.trackDialogCanceled(cause)
}
