/*
 * Handles events from the ads loading dialog's view model for a PredictionActivity. Only Dismiss
 * does any work: it finds the dialog by tag, closes it, and then tells the view model that the
 * event was handled.
 */
package com.eldevan.air.search.prediction

import com.eldevan.growth.ads.ui.runningbunny.AdsRunningBunnyDialog
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyEventViewModel.Event

import kotlinx.coroutines.flow.FlowCollector

internal class AdsRunningBunnyEventCollector(
    private val activity: PredictionActivity
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        when (value) {
            Event.Dismiss -> {
                val dialog = activity.supportFragmentManager.findFragmentByTag(
                    "predictionLoadingDialog"
                )
                // If no fragment has that tag, or the tagged fragment is of another type, nothing
                // is dismissed and the view model is not notified.
                if (dialog is AdsRunningBunnyDialog) {
                    dialog.dismiss()
                    activity.adsRunningBunnyEventViewModel.onEventReceived()
                }
            }
            Event.None -> Unit
            // The dialog itself reacts to the end of loading.
            Event.OnLoadingFinished -> Unit
        }
    }
}
