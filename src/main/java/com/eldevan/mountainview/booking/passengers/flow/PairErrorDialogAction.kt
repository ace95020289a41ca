/*
 * Expects a Pair of an activity and a Boolean success flag.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.components.AppAlertTrackable
import com.eldevan.tracking.event.ContextualEventShell
import rx.functions.Action1

class PairErrorDialogAction(private val fragment: AddPassengerFragment) : Action1<Any> {

    override fun call(pair: Any) {
        val pair = pair as Pair<*, *>
        val activity = pair.left as HopperAppCompatActivity
        // A null flag throws.
        val success = pair.right!! as Boolean
        // Success does nothing. Failure tracks a "ServerError" modal alert and shows the default
        // retry dialog, whose retry calls fragment.submit() again.
        if (!success) {
            val shell = AirMixpanelEvent.MODAL_ALERT.contextualize() as ContextualEventShell
            AppAlertTrackable("ServerError", "Add or Edit Passenger").trackingArgs(shell)
            BunnyModalDialog.buildDefaultRetryDialog(activity,
                            shell,
                    { fragment.submit() })
                    .show()
        }
    }
}
