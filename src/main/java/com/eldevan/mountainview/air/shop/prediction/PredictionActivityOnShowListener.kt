/*
 * Each time the dialog it listens to is shown, it reports an error dialog to the activity's
 * tracker.
 */
package com.eldevan.mountainview.air.shop.prediction

import android.content.DialogInterface

class PredictionActivityOnShowListener(private val activity: PredictionActivity) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        activity.tracker.onErrorDialog()
    }
}
