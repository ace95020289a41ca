/*
 * Cancels the given dialog, so Android fires its cancel listeners, unlike a plain dismiss.
 */
package com.eldevan.common.loader

import android.content.DialogInterface

internal class CancelDialog(private val handler: LoaderControlledThrowableHandlerImpl) : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        handler.run { di.cancel() }
    }
}
