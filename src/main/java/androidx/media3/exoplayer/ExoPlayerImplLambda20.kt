/*
 * Wraps one receiver for four callback shapes. They are a listener event reporting the player's
 * available commands, a two-argument Rx action that shows a retry dialog after a failed traveler
 * delete, a one-argument action that forwards to a function receiver, and a time-picker callback
 * that forwards the chosen hour and minute. Each method casts the receiver to its own type, so an
 * instance works only for the shape matching its receiver.
 */
package androidx.media3.exoplayer

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.eldevan.ground.timeAge.Effect
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragmentLambda74
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.components.AppAlertTrackable
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import rx.functions.Action1
import rx.functions.Action2

class ExoPlayerImplLambda20(private val receiver: Any?) : ListenerSet.Event<Any?>,
    TimePickerDialog.OnTimeSetListener,
    Action2<Any?, Any?>,
    Action1<Any?> {
    override fun call(first: Any?, second: Any?) {
        val fragment = receiver as AddPassengerFragment
        val hasErrors = first as Boolean
        val hasServerError = second as Boolean
        // The dialog needs both flags to be false; if either is true nothing is shown.
        if (!hasErrors && !hasServerError) {
            AddPassengerFragment.logger.d("showing the dialog with a server error message")
            val activity: FragmentActivity? = fragment.activity
            val wrapper: ContextualMixpanelWrapper = AirMixpanelEvent.MODAL_ALERT.contextualize()
            val trackable = AppAlertTrackable("ServerError", "Delete Traveler")
            val shell = wrapper as ContextualEventShell
            trackable.trackingArgs(shell)
            val retry = AddPassengerFragmentLambda74(fragment)
            BunnyModalDialog.Companion.buildDefaultRetryDialog(activity, shell, retry).show()
        }
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        val player = receiver as ExoPlayerImpl
        // The commands are read from the player when the event runs, not when the instance is
        // created.
        playerListener.onAvailableCommandsChanged(player.availableCommands)
    }

    override fun call(value: Any?) {
        val function = receiver as (Any?) -> Any?
        function.invoke(value)
    }

    /**
     * The picked hour and minute are passed unchanged, in that order, to the effect's
     * onTimeChanged callback.
     */
    override fun onTimeSet(hourOfDay: Int, minute: Int) {
        (receiver as Effect.OpenTimePickerDialog).onTimeChanged.invoke(hourOfDay, minute)
    }

}
