/*
 * Mirrors a loading flag onto the activity's loading dialog, showing it when the flag is true and
 * dismissing it when it is false.
 */
package com.eldevan.air.missedconnectionrebook.connection

import androidx.lifecycle.Observer

internal class RebookingConnectionSelectionLoadingObserver(private val activity: RebookingConnectionSelectionActivity) :
    Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            // This tag identifies the dialog in the activity's support fragment manager.
            activity.loadingDialog.show(
                activity.supportFragmentManager,
                "rebookingConnectionSelectionLoadingDialog"
            )
        } else {
            activity.loadingDialog.dismiss()
        }
    }
}
