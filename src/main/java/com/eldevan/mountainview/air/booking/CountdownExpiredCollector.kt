/*
 * Reacts to session-countdown expiry by showing a single "are you still there" dialog and sending
 * modal analytics events. Each emitted value is a CountdownManager.Expired whose hasShownDialog
 * flag gates the dialog. The collector reads the activity, trackers, screen name and countdown
 * coordinator from the shared CountdownSetupDelegate. The dialog's callbacks log the user's choice
 * and restart the countdown flow.
 */
package com.eldevan.mountainview.air.booking

import com.eldevan.air.R
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.search.R.drawable
import com.eldevan.mountainview.dialog.DialogBuilder
import com.eldevan.mountainview.tracking.modal.ModalAlertChoiceTrackerEvent
import com.eldevan.mountainview.tracking.modal.ModalAlertTrackerEvent
import kotlinx.coroutines.flow.FlowCollector

class CountdownExpiredCollector(
    private val delegate: CountdownSetupDelegate,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Emitted values must be Expired; any other value fails this cast with ClassCastException.
        val expired = value as CountdownManager.Expired
        if (!expired.hasShownDialog) {
            // The flag is set before the dialog is shown, so if the same Expired object is emitted
            // again, no second dialog appears.
            expired.hasShownDialog = true
            DialogBuilder.SlateDialog(
                delegate.activity.getString(R.string.session_countdown_dialog_title_are_you_still_there),
                delegate.activity.getString(R.string.session_countdown_dialog_message_refresh_needed),
                DialogBuilder.Button(
                    delegate.activity.getString(R.string.session_countdown_dialog_restart_action_button)
                ) {
                    delegate.modalAlertTracker.track(
                        ModalAlertChoiceTrackerEvent(
                            ModalAlertChoiceTrackerEvent.ButtonChoice.Primary,
                            delegate.namedScreen.screenName,
                            "refreshAndContinueMyBooking"
                        )
                    )
                },
                { restart: Boolean ->
                    if (!restart) {
                        // When restart is false, the dialog logs a None choice with no action
                        // name.
                        delegate.modalAlertTracker.track(
                            ModalAlertChoiceTrackerEvent(
                                ModalAlertChoiceTrackerEvent.ButtonChoice.None,
                                delegate.namedScreen.screenName,
                                null
                            )
                        )
                    }
                    // This call sits outside the if, so the countdown flow restarts whether
                    // restart is true or false.
                    delegate.countdownCoordinator.restartFlow()
                },
                drawable.bunny_predictions_wait
            ).createDialog(delegate.activity).show()
            // The impression event is sent right after show(), once per Expired object, and
            // carries the same action name as the primary-button choice.
            delegate.modalAlertTracker.track(
                ModalAlertTrackerEvent(
                    "air_booking",
                    delegate.namedScreen.screenName,
                    ModalAlertTrackerEvent.Category.Feature,
                    "SessionCountdownExpired",
                    null,
                    "refreshAndContinueMyBooking",
                    null,
                    null
                )
            )
        }
    }
}
