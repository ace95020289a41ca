/*
 * Gives one receiver two Rx action shapes. The two-argument action shows a retry dialog for a
 * failed passenger add or edit, using the given activity. The one-argument action pushes a Boolean
 * into a BehaviorSubject receiver.
 */
package androidx.media3.exoplayer

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.components.AppAlertTrackable
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper

import rx.functions.Action1
import rx.functions.Action2
import rx.subjects.BehaviorSubject

class ExoPlayerImplLambda15(private val receiver: Any?) :
    ExoPlayerImplInternal.PlaybackInfoUpdateListener, Action2<Any?, Any?>, Action1<Any?> {
    override fun call(first: Any?, second: Any?) {
        val fragment = receiver as AddPassengerFragment
        val activity = first as HopperAppCompatActivity
        val hasError = second as Boolean
        // The dialog is shown only when the flag is false; a true value does nothing.
        if (!hasError) {
            val wrapper: ContextualMixpanelWrapper = AirMixpanelEvent.MODAL_ALERT.contextualize()
            val trackable = AppAlertTrackable("ServerError", "Add or Edit Passenger")
            val shell = wrapper as ContextualEventShell
            trackable.trackingArgs(shell)
            // Choosing retry calls submit on the same fragment again.
            val retry = { fragment.submit() }
            BunnyModalDialog.Companion.buildDefaultRetryDialog(activity, shell, retry).show()
        }
    }

    override fun call(value: Any?) {
        (receiver as BehaviorSubject<Boolean>).onNext(value as Boolean)
    }

}
