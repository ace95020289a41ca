/*
 * Asks the coordinator to start the app upgrade, then dismisses the dialog.
 */
package com.eldevan.common.loader

import android.content.DialogInterface

internal class UpgradeRequiredAction(private val handler: LoaderControlledThrowableHandlerImpl) :
        (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) = handler.run {
        // This call runs first, so if it throws, the dialog stays open.
        coordinator.onAppUpgradeRequested()
        di.dismiss()
    }
}
