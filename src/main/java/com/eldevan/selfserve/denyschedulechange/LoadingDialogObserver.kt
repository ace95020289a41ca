/*
 * Shows the activity's loading dialog under a fixed fragment tag when the observed flag is true,
 * and dismisses it when false.
 */
package com.eldevan.selfserve.denyschedulechange

import androidx.lifecycle.Observer

internal class LoadingDialogObserver(
    private val activity: DenyScheduleChangeActivity
) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        if (loading) {
            activity.loadingDialog.show(activity.supportFragmentManager, "cfarTripCancelLoadingDialog")
        } else {
            activity.loadingDialog.dismiss()
        }
    }
}
